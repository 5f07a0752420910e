// Stand-in for the game's BookEditScreen.
package net.minecraft;

public class class_473 extends class_437 {
}
