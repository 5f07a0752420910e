// Stand-in for the game's GameMenuScreen.
package net.minecraft;

public class class_433 extends class_437 {
}
