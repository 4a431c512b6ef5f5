package com.lorvavo.hunt;
import org.junit.Test;
import java.io.*;
import com.lorvavo.hunt.game.GameScene;
public class ScratchTest {
  @Test public void t() throws Exception {
    File home = java.nio.file.Files.createTempDirectory("h").toFile();
    PrintStream real = System.out;
    Harness h = new Harness(home);
    h.tap("play-button");
    GameScene s = (GameScene) h.game.d();
    for (int i = 0; i < 60 * 120 && s == h.game.d() && !s.failPanel.f_3; i++) {
      h.step(1/60f);
      if (i % 30 == 0) { String d = h.find("duck"); String dog = null; for (String x : h.game.batch.frame) if (x.contains("dog")) dog = x; real.println("t=" + i/60f + " " + d + " | " + dog + (h.find("\"FLY AWAY!\"") != null ? " FLYAWAY" : "")); }
      String p = h.printed(); if (!p.isEmpty()) real.print("t=" + i/60f + " " + p);
    }
    real.println(h.calls);
    h.step(1);
    for (String x : h.game.batch.frame) if (!x.startsWith("hit_counter_green")) real.println(x);
  }
}
