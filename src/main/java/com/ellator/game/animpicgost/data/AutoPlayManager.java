/*
 * Drives automatic play by counting down to a scheduled key press and then injecting it through
 * Applet.KeyForceApply. An optional speed mode spends the hero's stored auto-play time and, once
 * that runs out, offers a reward video or switches speed off. Every state field is stored packed
 * through ClbUtil's cipher with Applet.testValue and must be read and written only through the
 * matching getter and setter. Update must be called every frame, since every countdown subtracts
 * ClbThreadSystem.GetGapTime(0).
 */
package com.ellator.game.animpicgost.data;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.TouchScreen;
import com.ellator.game.animpicgost.lib.ClbThreadSystem;
import com.ellator.game.animpicgost.lib.ClbUtil;

// 自動操作を指定するクラス
public class AutoPlayManager {

	/**
	 * UpgradeTime multiplies this by 1000, adding 900000 to the hero's auto-play time.
	 */
	public static int AUTO_PLAY_AD_SEC = 15 * 60;
	public static int END_MAINTAIN_TIME = 15;

	/**
	 * These fields hold packed values; reading them directly gives the packed form, not the
	 * setting.
	 */
	private int autoOn; // 自動操作をするか
	private int speedOn; // 高速化モード
	private int nextKey; // 入力予定のキーナンバー(-1は無し)
	private int nextKeyParam; // 入力予定のキーナンバーのパラメータ
	private long nextKeyTime; // 入力予定のキーナンバーが発効するまでの時間
	private int nextWork; // いずれ処理する内容
	private int nextWorkParam; // 処理する内容に対応したパラメータ
	private long endMainTain; // 広告閲覧していないけど、ボーナス動画時間を残す
	int skip_tick = 0;

	public int GetAutoOn() {
		return ClbUtil.GetUnpackValueCipher(Applet.testValue, autoOn);
	}

	public void SetAutoOn(int val) {
		autoOn = ClbUtil.PackValueCipher(Applet.testValue, val);
	}

	public int GetSpeedOn() {
		return ClbUtil.GetUnpackValueCipher(Applet.testValue, speedOn);
	}

	public void SetSpeedOn(int val) {
		speedOn = ClbUtil.PackValueCipher(Applet.testValue, val);
	}

	public int GetNextKey() {
		return ClbUtil.GetUnpackValueCipher(Applet.testValue, nextKey);
	}

	public void SetNextKey(int val) {
		nextKey = ClbUtil.PackValueCipher(Applet.testValue, val);
	}

	public int GetNextKeyParam() {
		return ClbUtil.GetUnpackValueCipher(Applet.testValue, nextKeyParam);
	}

	public void SetNextKeyParam(int val) {
		nextKeyParam = ClbUtil.PackValueCipher(Applet.testValue, val);
	}

	public long GetNextKeyTime() {
		return ClbUtil.GetUnpackValueCipher(Applet.testValue, nextKeyTime);
	}

	public void SetNextKeyTime(long val) {
		nextKeyTime = ClbUtil.PackValueCipher(Applet.testValue, val);
	}

	/**
	 * Unpacks, adds and repacks, so the stored value is never added to in packed form.
	 */
	public void AddNextKeyTime(long val) {
		SetNextKeyTime(GetNextKeyTime() + val);
	}

	public int GetNextWork() {
		return ClbUtil.GetUnpackValueCipher(Applet.testValue, nextWork);
	}

	public void SetNextWork(int val) {
		nextWork = ClbUtil.PackValueCipher(Applet.testValue, val);
	}

	public int GetNextWorkParam() {
		return ClbUtil.GetUnpackValueCipher(Applet.testValue, nextWorkParam);
	}

	public void SetNextWorkParam(int val) {
		nextWorkParam = ClbUtil.PackValueCipher(Applet.testValue, val);
	}

	public long GetEndMainTain() {
		return ClbUtil.GetUnpackValueCipher(Applet.testValue, endMainTain);
	}

	public void SetEndMainTain(long val) {
		endMainTain = ClbUtil.PackValueCipher(Applet.testValue, val);
	}

	public void AddEndMainTain(long val) {
		SetEndMainTain(GetEndMainTain() + val);
	}

	public void Initialize() {
		Init();
	}

	/**
	 * The key starts at -1 so that no input fires, and the key timer starts with a long delay.
	 */
	public void Init() {
		SetAutoOn(0);
		SetSpeedOn(0);
		SetNextKey(-1);
		SetNextKeyParam(0);
		SetNextKeyTime(100000000);
		SetEndMainTain(END_MAINTAIN_TIME * 1000);
		skip_tick = 0;
	}

	/**
	 * Any value other than 1 counts as off, so the first call turns auto mode on.
	 */
	public boolean ChangeAutoMode() {
		if (GetAutoOn() != 1) {
			SetAutoOn(1);
		} else {
			EndAutoMode();
		}
		return true;
	}

	public void EndAutoMode() {
		SetAutoOn(0);
		SetSpeedOn(0);
		CancelNextInput();
	}

	public boolean CheckAutoSpeedOn() {
		if (GetAutoOn() != 1)
			return false;
		else
			return (GetSpeedOn() == 1);
	}

	/**
	 * True while auto-play time remains or while the reward-video button is available, even when
	 * speed mode itself is off.
	 */
	public boolean CheckVisibleSpeedOn() {
		// 経過時間が残っているときは、かならず有効
		if (CharacterManager.defaultHeroData.GetAutoPlayTime() > 0) {
			return true;
		}
		if (Applet.netManager.adControl.CheckAvailRvBtn(3,
				0, 0)) {
			return true;
		}
		return false;
	}

	/**
	 * Returns false only when auto mode is off; when time is lacking it changes screen instead of
	 * enabling speed, and still returns true.
	 */
	public boolean ChangeAutoSpeed() {
		if (GetAutoOn() != 1)
			return false;
		if (GetSpeedOn() == 1) {
			SetSpeedOn(0);
		} else if (CharacterManager.defaultHeroData.GetAutoPlayTime() > 0) {
			SetSpeedOn(1);
		} else {
			// 時間が足りないときは、広告を起動
			Applet.changeNextScreenDirect(40, 1, 0, 5, false);
		}
		return true;
	}

	public boolean StartAutoSpeed() {
		if (CharacterManager.defaultHeroData.GetAutoPlayTime() <= 0)
			return false;
		SetAutoOn(1);
		SetSpeedOn(1);
		// Sets a shorter first wait than ResetNextKeyTime would, so input begins sooner.
		SetNextKeyTime(500);
		return true;
	}

	public void EndAutoSpeed() {
		SetSpeedOn(0);
	}

	public boolean PrepareNextInput(int key, int keyParam, int work,
			int workParam) {
		SetNextKey(key);
		SetNextKeyParam(keyParam);
		SetNextWork(work);
		SetNextWorkParam(workParam);
		ResetNextKeyTime();
		return true;
	}

	/**
	 * Only pushes the timer far out; the pending key and parameter stay stored.
	 */
	public void CancelNextInput() {
		SetNextKeyTime(1000000);
	}

	/**
	 * Base wait is 3000, or 1000 in speed mode. Work 50 uses the base, and any other work adds
	 * 1000; for example, speed mode with work 7 gives 2000.
	 */
	public void ResetNextKeyTime() {
		int time = 3000;
		if (CheckAutoSpeedOn()) {
			time = 1000;
		}
		switch (GetNextWork()) {
		case 50:
			SetNextKeyTime(time);
			break;
		default:
			SetNextKeyTime(time + 1000);
			break;
		}
	}

	/**
	 * Also restores the full grace period, so the next run-out waits again before ending speed.
	 */
	public void UpgradeTime() {
		CharacterManager.defaultHeroData
				.AddAutoPlayTime(AUTO_PLAY_AD_SEC * 1000);
		SetEndMainTain(END_MAINTAIN_TIME * 1000);
	}

	/**
	 * skip_tick counts down every call and holds off repeated save and video attempts after a
	 * reward video is started.
	 */
	public void Update() {
		if (skip_tick > 0) {
			skip_tick--;
		}
		if (GetAutoOn() == 1) {
			if (GetSpeedOn() == 1) {
				// 自動時間分 経過時間を見る
				if (CharacterManager.defaultHeroData.GetAutoPlayTime() > 0) {
					// Auto-play time is consumed only while speed mode is on.
					CharacterManager.defaultHeroData
							.AddAutoPlayTime(-ClbThreadSystem.GetGapTime(0));
				}

				// 自動操作の時間が無くなったので、スキップ再生をストップ
				// 無限ループ防止
				if (CharacterManager.defaultHeroData.GetAutoPlayTime() <= 0) {
					// 保留時間だけは優先
					if (GetEndMainTain() > 0) {
						// After the time reaches zero, the grace period drains first; speed mode
						// ends only once the grace period has also run out.
						AddEndMainTain(-ClbThreadSystem.GetGapTime(0));
					} else {
						// The saved time is forced to 0 before the save, so a negative remainder
						// is not stored.
						if(skip_tick <= 0) {
							// 一旦保存
							CharacterManager.defaultHeroData.SetAutoPlayTime(0);
							Applet.SaveFile(3, 0, 0);

							// 広告が表示できるなら、広告をみせる
							if (Applet.netManager.adControl.CheckAvailRvBtn(
									3, 0, 0)) {

								// Waits 10 Update calls before checking again, which keeps the
								// video from being requested every frame.
								Applet.netManager.adControl.ShowRewardVideo();
								// 再び考える時間
								skip_tick = 10;
							} else {
								EndAutoSpeed();
							}
						}
					}
				}
			}
			// タイミングごとの処理
			if (GetNextKeyTime() > 0) {
				// The timer is subtracted only while positive, so after firing with no valid key
				// it stays at or below zero until something sets it again.
				AddNextKeyTime(-ClbThreadSystem.GetGapTime(0));
			}

			// Only keys 0 to 24 are applied; the -1 set by Init passes through without input.
			if (GetNextKeyTime() <= 0) {
				int key = GetNextKey();
				int param = GetNextKeyParam();

				// 入力が設定されている場合
				if (key >= 0 && key < 25) {
					// After each press the timer is re-armed to 5000, so the same key repeats
					// until PrepareNextInput or CancelNextInput changes it.
					Applet.KeyForceApply(key);
					TouchScreen.paramStore = param;

					// 次回も連続して試みる
					SetNextKeyTime(5000);

				}
			}
		}
	}

}
