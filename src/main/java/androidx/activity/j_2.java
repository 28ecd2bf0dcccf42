package androidx.activity;

/**
 * The type that the font loader's dispatcher and runnables carry; TypefaceFactory.CallbackHolder
 * extends it.
 */
public class j_2 {
}
