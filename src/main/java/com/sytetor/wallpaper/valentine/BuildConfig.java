package com.sytetor.wallpaper.valentine;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
