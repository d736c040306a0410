package com.ellator.game.animpicgost;

import com.ellator.game.animpicgost.lib.*;
import com.ellator.game.animpicgost.data.*;
import com.ellator.game.animpicgost.game.*;
import com.ellator.game.animpicgost.game.gostop.*;
import com.ellator.game.animpicgost.canvas.*;
import com.ellator.game.animpicgost.canvas.data.*;
import com.ellator.game.animpicgost.cdata.*;

public class NetManager {
	public AdControl adControl;
	public NetData netData;
	public int GetPushRecieve() {
		// interim
		return 0;
	}
	public void InitStart() {
		// interim
		
	}
	public void InitStart_2() {
		// interim
		
	}
	public void SetPushRecieve(byte p0) {
		// interim
		
	}
}
