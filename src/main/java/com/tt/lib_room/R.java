package com.tt.lib_room;

public final class R {

  private R() {
  }
}
