package com.ellator.game.animpicgost.lib;

// 화면 꼭짓점 (Game_Gostop keeps four; nothing reads them)
public class stScreenVertex {
}
