package com.ellator.game.animpicgost;

import com.ellator.game.animpicgost.lib.*;
import com.ellator.game.animpicgost.data.*;
import com.ellator.game.animpicgost.game.*;
import com.ellator.game.animpicgost.game.gostop.*;
import com.ellator.game.animpicgost.canvas.*;
import com.ellator.game.animpicgost.canvas.data.*;
import com.ellator.game.animpicgost.cdata.*;

public class AdControl {
	public boolean CheckAvailRvBtn(int p0, int p1, int p2) {
		// interim
		return false;
	}
	public boolean CheckBannerVisible() {
		// interim
		return false;
	}
	public boolean CheckCouponDialog() {
		// interim
		return false;
	}
	public boolean CheckNoticePopup() {
		// interim
		return false;
	}
	public int CheckOfferwallEnableCnt() {
		// interim
		return 0;
	}
	public void DrawRvBtn(int p0, int p1, int p2, int p3, int p4, int p5, PixelOp p6) {
		// interim
		
	}
	public int GetHeightBannerAd() {
		// interim
		return 0;
	}
	public void HideBannerAd() {
		// interim
		
	}
	public void ResetDay() {
		// interim
		
	}
	public void ShowBannerCombine() {
		// interim
		
	}
	public void ShowCouponDialog() {
		// interim
		
	}
	public void ShowFullAd(int p0, int p1) {
		// interim
		
	}
	public void ShowNoticePopup() {
		// interim
		
	}
	public void ShowOfferwall() {
		// interim
		
	}
	public void ShowRewardVideo() {
		// interim
		
	}
}
