// Stand-in for libGDX's desktop backend, headless: it fills Gdx, runs the game's create and resize,
// then renders 60 frames a second with the elapsed time as delta until exit. Its input device is a
// console on standard input (touch X Y, key N, tilt X Y, screen, quit), delivered between frames.
package com.badlogic.gdx.backends.lwjgl;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class LwjglApplication implements Application, GL20 {
    private final Game game;
    private final int width;
    private final int height;
    private final Map<String, Preferences> preferences = new HashMap<>();
    private final Queue<String> commands = new ConcurrentLinkedQueue<>();
    private boolean running = true;
    private float deltaTime;
    private float fpsTime;
    private int frames;
    private int fps;
    private float accelerometerX;
    private float accelerometerY;
    private int touchX;
    private int touchY;
    private InputProcessor processor;

    public LwjglApplication(Game game, int width, int height) {
        this.game = game;
        this.width = width;
        this.height = height;
        com.badlogic.gdx.h.a = this;
        com.badlogic.gdx.h.b = new LwjglGraphics();
        com.badlogic.gdx.h.c = new Audio();
        com.badlogic.gdx.h.d = new LwjglInput();
        com.badlogic.gdx.h.e = new Files();
        com.badlogic.gdx.h.g = this;
        com.badlogic.gdx.h.h = this;
        game.create();
        game.resize(width, height);
    }

    /** Reads console commands on a daemon thread and renders frames until exit. */
    public void run() {
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
                for (String line; (line = in.readLine()) != null; ) input(line);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            input("quit");
        });
        reader.setDaemon(true);
        long last = System.nanoTime();
        // The first frame lays the screen out before any typed input can reach it.
        frame(0);
        reader.start();
        while (isRunning()) {
            long now = System.nanoTime();
            frame((now - last) / 1e9f);
            last = now;
            try {
                Thread.sleep(Math.max(0, 1000 / 60 - (System.nanoTime() - now) / 1000000));
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** One frame: delivers the queued input, then renders with the given delta. */
    public void frame(float delta) {
        for (String command; running && (command = commands.poll()) != null; ) handle(command);
        if (!running) return;
        deltaTime = delta;
        fpsTime += delta;
        frames++;
        if (fpsTime >= 1) {
            fps = Math.round(frames / fpsTime);
            frames = 0;
            fpsTime -= 1;
        }
        game.render();
    }

    /** Queues a console command for the next frame. */
    public void input(String command) {
        commands.add(command);
    }

    private void handle(String line) {
        String[] words = line.trim().split("\\s+");
        float[] v = {Float.NaN, Float.NaN};
        try {
            for (int n = 1; n < words.length && n <= 2; n++) v[n - 1] = Float.parseFloat(words[n]);
        } catch (NumberFormatException e) {
            v[0] = Float.NaN;
        }
        switch (words[0]) {
            case "touch":
                if (Float.isNaN(v[0]) || Float.isNaN(v[1])) break;
                touchX = (int) v[0];
                touchY = (int) v[1];
                if (processor == null) return;
                processor.mouseMoved(touchX, touchY);
                processor.touchDown(touchX, touchY, 0, 0);
                processor.touchUp(touchX, touchY, 0, 0);
                return;
            case "key":
                if (Float.isNaN(v[0])) break;
                if (processor != null) processor.keyDown((int) v[0]);
                return;
            case "tilt":
                if (Float.isNaN(v[0]) || Float.isNaN(v[1])) break;
                accelerometerX = v[0];
                accelerometerY = v[1];
                return;
            case "screen":
                if (SpriteBatch.lastEnded != null) SpriteBatch.lastEnded.frame.forEach(System.out::println);
                return;
            case "quit":
                d();
                return;
            case "":
                return;
            default:
        }
        System.out.println("usage: touch X Y | key N | tilt X Y | screen | quit");
    }

    @Override
    public int c() {
        return com.badlogic.gdx.b_2.b;
    }

    @Override
    public void d() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    public Preferences getPreferences(String name) {
        return preferences.computeIfAbsent(name, Preferences::new);
    }

    @Override
    public void glClear(int mask) {
    }

    @Override
    public void glClearColor(float red, float green, float blue, float alpha) {
    }

    @Override
    public void glEnable(int cap) {
    }

    private final class LwjglGraphics implements Graphics {
        @Override
        public int a() {
            return width;
        }

        @Override
        public int b() {
            return height;
        }

        @Override
        public int f() {
            return fps;
        }

        @Override
        public float getDeltaTime() {
            return deltaTime;
        }
    }

    private final class LwjglInput implements Input {
        @Override
        public float a() {
            return accelerometerX;
        }

        @Override
        public float b() {
            return accelerometerY;
        }

        @Override
        public void a(InputProcessor inputProcessor) {
            processor = inputProcessor;
        }

        @Override
        public int c() {
            return touchX;
        }

        @Override
        public int d() {
            return touchY;
        }

        @Override
        public void e() {
            System.out.println("vibrate");
        }

        @Override
        public void setCatchBackKey(boolean catchBack) {
        }
    }
}
