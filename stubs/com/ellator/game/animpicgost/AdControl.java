// Stand-in for the ad service (banners, full-screen ads, reward videos, offerwall, notice and coupon dialogs): it offers nothing.
package com.ellator.game.animpicgost;

import com.ellator.game.animpicgost.lib.PixelOp;

public class AdControl {
	boolean m_bBanner;

	// 보상 동영상은 없다
	public boolean CheckAvailRvBtn(int kind, int p1, int p2) {
		return false;
	}
	public boolean CheckBannerVisible() {
		return m_bBanner;
	}
	public boolean CheckCouponDialog() {
		return false;
	}
	public boolean CheckNoticePopup() {
		return false;
	}
	public int CheckOfferwallEnableCnt() {
		return 0;
	}
	public void DrawRvBtn(int x, int y, int p2, int p3, int p4, int p5, PixelOp op) {
	}
	public int GetHeightBannerAd() {
		return 0;
	}
	public void HideBannerAd() {
		m_bBanner = false;
	}
	public void ResetDay() {
	}
	public void ShowBannerCombine() {
		m_bBanner = true;
	}
	public void ShowCouponDialog() {
	}
	public void ShowFullAd(int p0, int p1) {
	}
	public void ShowNoticePopup() {
	}
	public void ShowOfferwall() {
	}
	public void ShowRewardVideo() {
	}
}
