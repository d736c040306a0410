// Stand-in for the sign-in service: no one signs in.
package com.ellator.game.animpicgost;

public class SignIn {
	public static void Login() {
	}
}
