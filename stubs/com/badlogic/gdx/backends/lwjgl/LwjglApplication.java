// Stand-in for libGDX's desktop backend, headless, made of libGDX's headless backend parts: it fills
// Gdx, runs the game's create and resize, then renders 60 frames a second with the elapsed time as
// delta until exit. GL calls do nothing and no sound is decoded (sounds and music print). Its input
// device is a console on standard input (touch X Y, key N, tilt X Y, screen, quit), delivered
// between frames.
package com.badlogic.gdx.backends.lwjgl;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.ApplicationLogger;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplicationLogger;
import com.badlogic.gdx.backends.headless.HeadlessFiles;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.badlogic.gdx.backends.headless.mock.audio.MockMusic;
import com.badlogic.gdx.backends.headless.mock.audio.MockSound;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Clipboard;
import com.badlogic.gdx.utils.GdxNativesLoader;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class LwjglApplication implements Application {
    private final ApplicationListener listener;
    private int width;
    private int height;
    private final Map<String, Preferences> preferences = new HashMap<>();
    private final Queue<Runnable> runnables = new ConcurrentLinkedQueue<>();
    private final ConsoleInput input = new ConsoleInput();
    private ApplicationLogger logger = new HeadlessApplicationLogger();
    private int logLevel = LOG_INFO;
    private ScreenRecorder recorder;
    private boolean running = true;
    private float deltaTime;
    private float fpsTime;
    private int frames;
    private int fps;

    /**
     * Runs create and the first resize on the calling thread and returns, and frames render only
     * through run() or frame(). libGDX's desktop LwjglApplication instead starts its own thread,
     * which creates the listener and runs the render loop.
     */
    public LwjglApplication(ApplicationListener listener, int width, int height) {
        this.listener = listener;
        this.width = width;
        this.height = height;
        GdxNativesLoader.load();
        Gdx.app = this;
        Gdx.graphics = new ConsoleGraphics();
        Gdx.audio = new ConsoleAudio();
        Gdx.input = input;
        Gdx.files = new HeadlessFiles();
        Gdx.gl = Gdx.gl20 = noGL();
        listener.create();
        listener.resize(width, height);
    }

    /** A GL that draws nothing: it answers that shaders compile and link, and 0 or false otherwise. */
    private static GL20 noGL() {
        return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class}, (gl, method, args) -> {
            String name = method.getName();
            Class<?> type = method.getReturnType();
            if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
                int pname = (Integer) args[1];
                ((IntBuffer) args[2]).put(0, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
            } else if (type == int.class) {
                return name.startsWith("glCreate") || name.startsWith("glGen") ? 1 : 0;
            } else if (type == boolean.class) {
                return false;
            } else if (type == float.class) {
                return 0f;
            } else if (type == String.class) {
                return "";
            } else if (name.equals("hashCode")) {
                return System.identityHashCode(gl);
            } else if (name.equals("equals")) {
                return gl == args[0];
            }
            return null;
        });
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
        listener.pause();
        listener.dispose();
    }

    /** One frame: runs the posted runnables (the console's input among them), then renders with the given delta. */
    public void frame(float delta) {
        for (Runnable runnable; running && (runnable = runnables.poll()) != null; ) runnable.run();
        if (!running) return;
        deltaTime = delta;
        fpsTime += delta;
        frames++;
        if (fpsTime >= 1) {
            fps = Math.round(frames / fpsTime);
            frames = 0;
            fpsTime -= 1;
        }
        listener.render();
    }

    /** The window takes a new size. */
    public void resize(int width, int height) {
        this.width = width;
        this.height = height;
        listener.resize(width, height);
    }

    public boolean isRunning() {
        return running;
    }

    /** Queues a console command for the next frame. */
    public void input(String command) {
        postRunnable(() -> handle(command));
    }

    private void handle(String line) {
        String[] words = line.trim().split("\\s+");
        float[] v = {Float.NaN, Float.NaN};
        try {
            for (int n = 1; n < words.length && n <= 2; n++) v[n - 1] = Float.parseFloat(words[n]);
        } catch (NumberFormatException e) {
            v[0] = Float.NaN;
        }
        InputProcessor processor = input.getInputProcessor();
        switch (words[0]) {
            case "touch":
                if (Float.isNaN(v[0]) || Float.isNaN(v[1])) break;
                input.touchX = (int) v[0];
                input.touchY = (int) v[1];
                if (processor == null) return;
                processor.mouseMoved(input.touchX, input.touchY);
                processor.touchDown(input.touchX, input.touchY, 0, Input.Buttons.LEFT);
                processor.touchUp(input.touchX, input.touchY, 0, Input.Buttons.LEFT);
                return;
            case "key":
                if (Float.isNaN(v[0])) break;
                if (processor != null) processor.keyDown((int) v[0]);
                return;
            case "tilt":
                if (Float.isNaN(v[0]) || Float.isNaN(v[1])) break;
                input.accelerometerX = v[0];
                input.accelerometerY = v[1];
                return;
            case "screen":
                screen().forEach(System.out::println);
                return;
            case "quit":
                exit();
                return;
            case "":
                return;
            default:
        }
        System.out.println("usage: touch X Y | key N | tilt X Y | screen | quit");
    }

    /** What the stage of the shown screen draws: "region x y width height" or "\"label text\" x y width height", bottom first. */
    public List<String> screen() {
        List<String> draws = new ArrayList<>();
        if (!(input.getInputProcessor() instanceof Stage)) return draws;
        if (recorder == null) recorder = new ScreenRecorder();
        recorder.draws = draws;
        recorder.record(((Stage) input.getInputProcessor()).getRoot(), 0, 0);
        return draws;
    }

    @Override
    public ApplicationListener getApplicationListener() {
        return listener;
    }

    @Override
    public Graphics getGraphics() {
        return Gdx.graphics;
    }

    @Override
    public Audio getAudio() {
        return Gdx.audio;
    }

    @Override
    public Input getInput() {
        return input;
    }

    @Override
    public Files getFiles() {
        return Gdx.files;
    }

    /**
     * Null here; the desktop backend returns a working Net.
     */
    @Override
    public Net getNet() {
        return null;
    }

    @Override
    public void log(String tag, String message) {
        if (logLevel >= LOG_INFO) logger.log(tag, message);
    }

    @Override
    public void log(String tag, String message, Throwable exception) {
        if (logLevel >= LOG_INFO) logger.log(tag, message, exception);
    }

    @Override
    public void error(String tag, String message) {
        if (logLevel >= LOG_ERROR) logger.error(tag, message);
    }

    @Override
    public void error(String tag, String message, Throwable exception) {
        if (logLevel >= LOG_ERROR) logger.error(tag, message, exception);
    }

    @Override
    public void debug(String tag, String message) {
        if (logLevel >= LOG_DEBUG) logger.debug(tag, message);
    }

    @Override
    public void debug(String tag, String message, Throwable exception) {
        if (logLevel >= LOG_DEBUG) logger.debug(tag, message, exception);
    }

    @Override
    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    @Override
    public int getLogLevel() {
        return logLevel;
    }

    @Override
    public void setApplicationLogger(ApplicationLogger logger) {
        this.logger = logger;
    }

    @Override
    public ApplicationLogger getApplicationLogger() {
        return logger;
    }

    @Override
    public ApplicationType getType() {
        return ApplicationType.Desktop;
    }

    @Override
    public int getVersion() {
        return 0;
    }

    @Override
    public long getJavaHeap() {
        return Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
    }

    @Override
    public long getNativeHeap() {
        return getJavaHeap();
    }

    /** Kept in ~/.prefs/NAME, written on flush. */
    @Override
    public Preferences getPreferences(String name) {
        return preferences.computeIfAbsent(name, key -> new HeadlessPreferences(
                new FileHandle(new File(new File(System.getProperty("user.home"), ".prefs"), key))));
    }

    /**
     * Null here, unlike the desktop backend, which returns the system clipboard.
     */
    @Override
    public Clipboard getClipboard() {
        return null;
    }

    @Override
    public void postRunnable(Runnable runnable) {
        runnables.add(runnable);
    }

    @Override
    public void exit() {
        running = false;
    }

    /**
     * Listeners are dropped here and are never told of pause, resume or dispose, as the desktop
     * backend tells them.
     */
    @Override
    public void addLifecycleListener(LifecycleListener listener) {
    }

    @Override
    public void removeLifecycleListener(LifecycleListener listener) {
    }

    private final class ConsoleGraphics extends MockGraphics {
        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public int getBackBufferWidth() {
            return width;
        }

        @Override
        public int getBackBufferHeight() {
            return height;
        }

        @Override
        public float getDeltaTime() {
            return deltaTime;
        }

        @Override
        public int getFramesPerSecond() {
            return fps;
        }
    }

    private static final class ConsoleInput extends MockInput {
        private InputProcessor processor;
        private float accelerometerX;
        private float accelerometerY;
        private int touchX;
        private int touchY;

        /**
         * Returns the last tilt command; the desktop backend has no accelerometer and returns 0.
         */
        @Override
        public float getAccelerometerX() {
            return accelerometerX;
        }

        @Override
        public float getAccelerometerY() {
            return accelerometerY;
        }

        @Override
        public int getX() {
            return touchX;
        }

        @Override
        public int getY() {
            return touchY;
        }

        /**
         * Prints a line here, where the desktop backend's vibrate does nothing.
         */
        @Override
        public void vibrate(int milliseconds) {
            System.out.println("vibrate");
        }

        @Override
        public void setInputProcessor(InputProcessor processor) {
            this.processor = processor;
        }

        @Override
        public InputProcessor getInputProcessor() {
            return processor;
        }
    }

    /** Sounds print "sound NAME" when played; the music prints "music on" and "music off". */
    private static final class ConsoleAudio extends MockAudio {
        @Override
        public Sound newSound(FileHandle file) {
            return new MockSound() {
                @Override
                public long play() {
                    System.out.println("sound " + file.nameWithoutExtension());
                    return 0;
                }
            };
        }

        @Override
        public Music newMusic(FileHandle file) {
            return new MockMusic() {
                private boolean playing;

                @Override
                public void play() {
                    if (!playing) System.out.println("music on");
                    playing = true;
                }

                @Override
                public void stop() {
                    if (playing) System.out.println("music off");
                    playing = false;
                }

                @Override
                public boolean isPlaying() {
                    return playing;
                }
            };
        }
    }
}
