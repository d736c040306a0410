/*
 * Runs the game in a Swing window. main reads the scale, and Open then runs on the event thread to
 * build the Applet, a panel that stretches Graph.screen to its own size, and a timer that ticks
 * the applet and then repaints. Mouse press, drag and release go to Applet.TouchEvent as kinds 0,
 * 1 and 2. Key presses pass through GameKey, and only the codes it maps reach Applet.KeyEvent.
 */
package com.ellator.game.animpicgost;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.Timer;

import com.ellator.game.animpicgost.lib.Graph;

/**
 * The program's start: a window showing Graph.screen scaled by the system property
 * animpicgost.scale (default 0.5), and Applet's loop at 30 frames a second. The mouse gives
 * touches, the keyboard the game's key codes.
 */
public class MainApp {
	public String verName = "1.0.0";
	public Applet applet;

	public static void main(String[] args) {
		MainApp app = new MainApp();
		// A property value that is not a number makes parseDouble throw here, before any window
		// opens.
		double scale = Double.parseDouble( System.getProperty( "animpicgost.scale", "0.5" ) );
		// Open runs on the Swing event thread. The Swing Timer also fires its ticks on that
		// thread, so input, ticks and painting never run at the same time.
		javax.swing.SwingUtilities.invokeLater( () -> app.Open( scale ) );
	}

	void Open(double scale) {
		applet = new Applet( this );
		JPanel panel = new JPanel() {
			@Override
			protected void paintComponent(Graphics g) {
				g.drawImage( Graph.screen, 0, 0, getWidth(), getHeight(), null );
			}
		};
		panel.setPreferredSize( new Dimension( (int)( Graph.lcd_w * scale ), (int)( Graph.lcd_h * scale ) ) );
		MouseAdapter mouse = new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				// Dividing by the scale maps window pixels back to screen pixels: at 0.5, a click
				// at (100, 40) becomes (200, 80).
				Applet.TouchEvent( 0, (int)( e.getX() / scale ), (int)( e.getY() / scale ) );
			}

			@Override
			public void mouseDragged(MouseEvent e) {
				Applet.TouchEvent( 1, (int)( e.getX() / scale ), (int)( e.getY() / scale ) );
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				Applet.TouchEvent( 2, (int)( e.getX() / scale ), (int)( e.getY() / scale ) );
			}
		};
		panel.addMouseListener( mouse );
		panel.addMouseMotionListener( mouse );
		JFrame frame = new JFrame( "AnimPic Gostop" );
		frame.addKeyListener( new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				int key = GameKey( e.getKeyCode() );
				if( key >= 0 )
					Applet.KeyEvent( key );
			}
		} );
		frame.setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE );
		frame.setResizable( false );
		frame.add( panel );
		frame.pack();
		frame.setVisible( true );
		// 1000 / 30 is 33 ms in integer division, so frames come slightly faster than 30 a second.
		// tick runs before repaint so each paint shows the latest state.
		new Timer( 1000 / 30, e -> {
			applet.tick();
			panel.repaint();
		} ).start();
	}

	// 키보드 -> 게임 키 (뒤로 17, 확인 16, 왼쪽 14, 오른쪽 15, 숫자는 손패)
	public static int GameKey(int code) {
		switch( code ) {
		case KeyEvent.VK_ESCAPE:
		case KeyEvent.VK_BACK_SPACE:
			return 17;
		case KeyEvent.VK_ENTER:
			return 16;
		case KeyEvent.VK_LEFT:
			return 14;
		case KeyEvent.VK_RIGHT:
			return 15;
		}
		// Top-row digits and keypad digits both map to 0 to 9.
		if( code >= KeyEvent.VK_0 && code <= KeyEvent.VK_9 )
			return code - KeyEvent.VK_0;
		if( code >= KeyEvent.VK_NUMPAD0 && code <= KeyEvent.VK_NUMPAD9 )
			return code - KeyEvent.VK_NUMPAD0;
		return -1;
	}

	public void GoogleLogin() {
		SignIn.Login();
	}

	public void SendMail() {
		Mail.Send();
	}
}
