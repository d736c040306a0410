// Stand-in for the mail service: no mail is sent.
package com.ellator.game.animpicgost;

public class Mail {
	public static void Send() {
	}
}
