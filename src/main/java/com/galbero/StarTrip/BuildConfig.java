package com.galbero.StarTrip;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
