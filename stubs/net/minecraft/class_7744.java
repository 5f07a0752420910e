// Stand-in for the game's HangingSignEditScreen.
package net.minecraft;

public class class_7744 extends class_437 {
}
