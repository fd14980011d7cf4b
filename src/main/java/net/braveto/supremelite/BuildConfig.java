package net.braveto.supremelite;

public final class BuildConfig {
	
	public final static boolean DEBUG = true;

}
