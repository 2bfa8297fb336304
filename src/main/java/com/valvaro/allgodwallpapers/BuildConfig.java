package com.valvaro.allgodwallpapers;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
