package com.ellator.game.animpicgost.game.gostop;

import com.ellator.game.animpicgost.*;
import com.ellator.game.animpicgost.lib.*;
import com.ellator.game.animpicgost.data.*;
import com.ellator.game.animpicgost.game.*;
import com.ellator.game.animpicgost.canvas.*;
import com.ellator.game.animpicgost.canvas.data.*;
import com.ellator.game.animpicgost.cdata.*;

public class BIG_CARD_PART {
	public int mBackLay_index;
	public byte mCard_index;
	public int mDest_x;
	public int mDest_y;
	public int mStart_x;
	public int mStart_y;
	public int mUser;
	public QuadObj quadObj;
}
