package com.ellator.game.animpicgost.cdata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.ellator.game.animpicgost.lib.ClbSound;

public class SoundChannelTest {

	@Test
	void effectsVoicesAndMusicReachTheirChannelsWithTheOptionVolumes()
	{
		Sound.init(20);
		Sound.setMute(false);
		Sound.setVolume(4);
		Sound.setVolumeBgm(0);
		Sound.SetEf(3, 0);
		Sound.SetEf(7, 10);
		Sound.SetSound(57, 0, true, 16);
		assertEquals(3, Sound.getCurPlayingIndex(1));
		assertEquals(7, Sound.getCurPlayingIndex(11));
		assertEquals(57, Sound.getCurPlayingIndex(16));
		assertTrue(Sound.getVolume() > 0 && Sound.getVolumeBgm() == 0);

		// with no file an effect ends at the next frame; the music loops on
		Sound.SoundControl();
		assertEquals(0, ClbSound.getPlayState(1));
		assertEquals(3, ClbSound.getLastSoundIndex(1));
		assertEquals(1, ClbSound.getPlayState(16));

		// the effect volume off, or mute, keeps playDirect off the channel
		Sound.setVolume(0);
		Sound.playDirect(100, 0, false, 2);
		Sound.setVolume(4);
		Sound.setMute(true);
		Sound.playDirect(100, 0, false, 2);
		assertEquals(-1, Sound.getCurPlayingIndex(2));
		Sound.setMute(false);
		Sound.playDirect(100, 0, false, 2);
		assertEquals(100, Sound.getCurPlayingIndex(2));

		Sound.stopAllChannel();
		assertEquals(0, ClbSound.getPlayState(16));
		assertEquals(57, ClbSound.getLastSoundIndex(16));

		// a queued effect plays on the next effect channel, here its own, and the rest of its queue waits its turn
		Sound.init(20);
		Sound.SetBufEf(3, 1);
		Sound.SetBufEf(4, 1);
		Sound.SoundControl();
		assertEquals(3, Sound.getCurPlayingIndex(1));
		assertEquals(1, Sound.getBufferSndCount(1));
		Sound.SoundControl();
		assertEquals(4, Sound.getCurPlayingIndex(2));
		assertEquals(0, Sound.getBufferSndCount(1));
	}
}
