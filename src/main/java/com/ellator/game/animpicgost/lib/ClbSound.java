package com.ellator.game.animpicgost.lib;

import java.net.URL;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.FloatControl;

import com.ellator.game.animpicgost.Vibrator;

/**
 * The sound device: 17 channels (0-9 effects, 10-15 voices, 16 music), volumes 0-5 for effects,
 * voices and music, mute and the vibration flag. A sound plays from snd/<index>.wav on the class
 * path; none ships, so a channel keeps what it plays but nothing is heard.
 */
public class ClbSound {

	public static final int CHANNEL_MAX = 17;
	public static final float VOLUME_MAX = 5.0F;

	static float volume = 1.0F;
	static float volumeVoice = 1.0F;
	static float volumeBgm = 1.0F;
	static boolean mute;
	static int vibration = 1;

	static int[] curIndex = NewIndexArray();
	static int[] lastIndex = NewIndexArray();
	static boolean[] loop = new boolean[CHANNEL_MAX];
	static Clip[] clip = new Clip[CHANNEL_MAX];
	// clips opened by playDirect, closed when the channel stops
	static boolean[] ownClip = new boolean[CHANNEL_MAX];

	static int[] NewIndexArray()
	{
		int[] a = new int[CHANNEL_MAX];
		java.util.Arrays.fill(a, -1);
		return a;
	}

	static Clip OpenClip(int index)
	{
		URL url = ClbSound.class.getResource("/snd/" + index + ".wav");
		if( url == null )
			return null;
		try
		{
			Clip c = AudioSystem.getClip();
			c.open(AudioSystem.getAudioInputStream(url));
			return c;
		}
		catch(Exception ex)
		{
			return null;
		}
	}

	public static boolean loadSoundClip(ClbSoundClip sc, int addr)
	{
		sc.clip = OpenClip(addr);
		sc.bLoad = (sc.clip != null) ? 1 : 0;
		return sc.clip != null;
	}

	public static void releaseSoundClip(ClbSoundClip sc)
	{
		for( int i = 0; i < CHANNEL_MAX; i++ )
			if( sc.clip != null && clip[i] == sc.clip )
				stop(i);
		if( sc.clip != null )
			sc.clip.close();
		sc.clip = null;
		sc.bLoad = 0;
	}

	public static void delete()
	{
		for( int i = 0; i < CHANNEL_MAX; i++ )
			stop(i);
	}

	// volume of the channel: effects, voices or music
	static float ChannelVolume(int channel)
	{
		return (channel < 10) ? volume : (channel < 16) ? volumeVoice : volumeBgm;
	}

	// order is the caller's priority; a channel plays the latest request
	static void Start(int index, Clip c, boolean own, boolean infinite, int channel)
	{
		stop(channel);
		curIndex[channel] = index;
		lastIndex[channel] = index;
		loop[channel] = infinite;
		clip[channel] = c;
		ownClip[channel] = own;
		if( c == null || mute || ChannelVolume(channel) <= 0 )
			return;
		try
		{
			((FloatControl)c.getControl(FloatControl.Type.MASTER_GAIN)).setValue(20.0F * (float)Math.log10(ChannelVolume(channel)));
		}
		catch(Exception ex)
		{
		}
		c.setFramePosition(0);
		if( infinite )
			c.loop(Clip.LOOP_CONTINUOUSLY);
		else
			c.start();
	}

	public static void play(ClbSoundClip sc, int order, boolean infinite, int channel)
	{
		Start(sc.index, sc.clip, false, infinite, channel);
	}

	public static void playDirect(int index, int order, boolean infinite, int channel)
	{
		Start(index, OpenClip(index), true, infinite, channel);
	}

	public static void SetSound(ClbSoundClip sc, int order, boolean infinite, int channel)
	{
		play(sc, order, infinite, channel);
	}

	public static void SetSoundDirect(int index, int order, boolean infinite, int channel)
	{
		playDirect(index, order, infinite, channel);
	}

	public static void stop(int channel)
	{
		Clip c = clip[channel];
		if( c != null )
		{
			c.stop();
			if( ownClip[channel] )
				c.close();
		}
		clip[channel] = null;
		curIndex[channel] = -1;
	}

	// once a frame: a sound that is not looped ends when its clip has played out (at once with no file)
	public static void SoundControl()
	{
		for( int i = 0; i < CHANNEL_MAX; i++ )
		{
			if( curIndex[i] < 0 || loop[i] )
				continue;
			Clip c = clip[i];
			if( c == null || !c.isOpen() || c.getFramePosition() >= c.getFrameLength() )
				stop(i);
		}
	}

	// 1 while the channel plays, 0 when idle
	public static int getPlayState(int channel)
	{
		return (curIndex[channel] >= 0) ? 1 : 0;
	}

	public static int getCurPlayingIndex(int channel)
	{
		return curIndex[channel];
	}

	// the last sound started on the channel, -1 if none
	public static int getLastSoundIndex(int channel)
	{
		return lastIndex[channel];
	}

	public static void setMute(boolean enable)
	{
		mute = enable;
		if( enable )
			for( Clip c : clip )
				if( c != null )
					c.stop();
	}

	public static boolean getMute()
	{
		return mute;
	}

	public static void setVolume(int v)
	{
		volume = v / VOLUME_MAX;
	}

	public static void setVolumeVoice(int v)
	{
		volumeVoice = v / VOLUME_MAX;
	}

	public static void setVolumeBgm(int v)
	{
		volumeBgm = v / VOLUME_MAX;
	}

	public static float getVolume()
	{
		return volume;
	}

	public static float getVolumeBgm()
	{
		return volumeBgm;
	}

	public static void setVibration(int on)
	{
		vibration = on;
	}

	public static int getVibration()
	{
		return vibration;
	}

	public static void VibrationSet(int level, int level_ui)
	{
		Vibrator.Vibrate(level, level_ui);
	}
}
