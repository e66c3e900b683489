// Stand-in for the native player engine and renderer behind a SurfaceView. play(json) takes the player parameters
// (className and its camera object, the context of the play) and starts the play: its events go, on the engine's
// thread, to the listener the SDK set, tagged with that context (onPlayBegan once the play runs, onPlayerTime on a
// seek, onRecordStop when a recording ends). A second, "brother" play can run beside the main one. It keeps the
// window's state (status, audio, recording, speed, zoom and translation, render settings) as the engine would;
// there is no decoded picture, so a snapshot is the window's clean-screen colour and no stream is fish-eye.
package com.lorreno.common.play;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.SurfaceView;
import android.view.View;

import com.lorreno.opensdk.LCOpenSDK_ConvertOsdInfo;
import com.lorreno.opensdk.listener.PlayerListenerAdapter;
import com.lorreno.opensdk.media.GestureListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public class PlayWindow {
    // getPlayerStatus
    public static final int STOPPED = 0, PLAYING = 1, PAUSED = 2;

    private static final AtomicLong sHandles = new AtomicLong();

    private final SurfaceView mSurfaceView;
    private final long mHandle = sHandles.incrementAndGet();
    private final ExecutorService mEngine = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "PlayWindow");
        t.setDaemon(true);
        return t;
    });
    private PlayerListenerAdapter mListener;

    private JSONObject mPlay;
    private JSONObject mBroPlay;
    private int mStatus = STOPPED;
    private boolean mStreamPlayed;
    private boolean mAudio;
    private String mRecordFile;
    private float mSpeed = 1;
    private float mScale = 1;
    private float mTranslateX;
    private float mTranslateY;
    private boolean mRender;
    private int mCleanColor = Color.BLACK;
    private String mKey;
    private int mStreamCallback;
    private String mPlayParams;
    private JSONArray mFiles = new JSONArray();
    private LCOpenSDK_ConvertOsdInfo mOsdInfo;

    public PlayWindow(SurfaceView surfaceView) {
        mSurfaceView = surfaceView;
    }

    public long getHandle() {
        return mHandle;
    }

    public View getSurfaceView() {
        return mSurfaceView;
    }

    public void setListener(PlayerListenerAdapter listener) {
        mListener = listener;
    }

    public void setOnTouchListener(GestureListener listener) {
        mSurfaceView.setOnTouchListener(listener);
    }

    private static String context(JSONObject play) {
        return play == null ? null : play.optString("context");
    }

    private synchronized String context() {
        return context(mPlay);
    }

    private static JSONObject parse(String json) {
        try {
            JSONObject play = new JSONObject(json);
            String className = play.getString("className");
            return play.has(className) || className.equals("FileCamera") || play.has("filePath") ? play : null;
        } catch (JSONException e) {
            return null;
        }
    }

    private void post(Runnable event) {
        if (!mEngine.isShutdown()) {
            mEngine.execute(event);
        }
    }

    // ---- play and stop ----

    public synchronized void preparePlay() {
        mStreamPlayed = false;
    }

    public synchronized int play(String json) {
        JSONObject play = parse(json);
        if (play == null) {
            return -1;
        }
        mPlay = play;
        mStatus = PLAYING;
        final String context = context(play);
        post(() -> {
            synchronized (this) {
                if (mPlay != play) {
                    return;
                }
                mStreamPlayed = true;
            }
            if (mListener != null) {
                mListener.onPlayBegan(context);
            }
        });
        return 0;
    }

    public void playAsync(String json) {
        post(() -> play(json));
    }

    public void playBroAsync(String json) {
        post(() -> {
            JSONObject play = parse(json);
            if (play == null) {
                return;
            }
            synchronized (this) {
                mBroPlay = play;
            }
            if (mListener != null) {
                mListener.onPlayBegan(context(play));
            }
        });
    }

    /** Moves the brother play to the main window (isExchange: the main play goes to the brother's place). */
    public synchronized boolean switchPlayer(boolean isMoveToAux, boolean isExchange) {
        if (mBroPlay == null) {
            return false;
        }
        JSONObject main = mPlay;
        mPlay = mBroPlay;
        mBroPlay = isExchange ? main : null;
        mStatus = PLAYING;
        return true;
    }

    public void stopBroAsync() {
        post(() -> {
            synchronized (this) {
                mBroPlay = null;
            }
        });
    }

    public synchronized void stop() {
        String context = context(mPlay);
        String record = mRecordFile;
        mPlay = null;
        mStatus = STOPPED;
        mStreamPlayed = false;
        mAudio = false;
        mRecordFile = null;
        if (record != null && mListener != null) {
            post(() -> mListener.onRecordStop(context, 0));
        }
    }

    public void stopAsync() {
        post(this::stop);
    }

    public void stopAsync(boolean needHideWindow) {
        post(() -> {
            stop();
            if (needHideWindow) {
                hidePlayRander();
            }
        });
    }

    public synchronized void uninit() {
        stop();
        mBroPlay = null;
        mEngine.shutdown();
    }

    public synchronized void showPlayRander() {
        mRender = true;
    }

    public synchronized void hidePlayRander() {
        mRender = false;
    }

    public synchronized boolean isStreamPlayed() {
        return mStreamPlayed;
    }

    public synchronized int getPlayerStatus() {
        return mStatus;
    }

    public synchronized boolean isOptHandleOK(String handleKey) {
        if (mPlay == null || handleKey == null) {
            return false;
        }
        JSONObject camera = mPlay.optJSONObject(mPlay.optString("className"));
        return camera != null && handleKey.equals(camera.optString("handleKey"));
    }

    public synchronized boolean getPlayAndLoginHandle(long[] playHandle, long[] loginHandle) {
        if (mPlay == null) {
            return false;
        }
        JSONObject camera = mPlay.optJSONObject(mPlay.optString("className"));
        playHandle[0] = mHandle;
        loginHandle[0] = camera == null ? 0 : camera.optLong("loginHandle");
        return true;
    }

    public synchronized int addFileList(String json) {
        try {
            JSONArray files = new JSONArray(json);
            for (int i = 0; i < files.length(); i++) {
                mFiles.put(files.get(i));
            }
            return 0;
        } catch (JSONException e) {
            return -1;
        }
    }

    public synchronized void changePlayParams(String json) {
        mPlayParams = json;
    }

    // ---- playing controls ----

    public synchronized void pause() {
        if (mStatus == PLAYING) {
            mStatus = PAUSED;
        }
    }

    public void pauseAsync() {
        post(this::pause);
    }

    public synchronized void resume() {
        if (mStatus == PAUSED) {
            mStatus = PLAYING;
        }
    }

    public void resumeAsync() {
        post(this::resume);
    }

    public synchronized int rewake() {
        return mPlay == null ? -1 : 0;
    }

    public void seek(long seconds) {
        String context = context();
        if (context != null && mListener != null) {
            post(() -> mListener.onPlayerTime(context, seconds));
        }
    }

    public void seekAsync(long seconds) {
        seek(seconds);
    }

    public void playNextFrame() {
        pause();
    }

    public void playContinuousFrame() {
        resume();
    }

    public synchronized void setPlaySpeed(float speed) {
        mSpeed = speed;
    }

    public synchronized float getPlaySpeed() {
        return mSpeed;
    }

    public synchronized int playAudio() {
        if (mPlay == null) {
            return -1;
        }
        mAudio = true;
        return 0;
    }

    public synchronized int stopAudio() {
        mAudio = false;
        return 0;
    }

    public synchronized int getAudioChannelNum() {
        return mPlay == null ? 0 : 1;
    }

    public synchronized boolean chooseAudio(int channelId, boolean play) {
        if (channelId < 0 || channelId >= getAudioChannelNum()) {
            return false;
        }
        mAudio = play;
        return true;
    }

    // ---- snapshot and recording ----

    public synchronized int snapPic(String filePath) {
        if (mPlay == null) {
            return -1;
        }
        Bitmap picture = Bitmap.createBitmap(Math.max(1, mSurfaceView.getWidth()), Math.max(1, mSurfaceView.getHeight()),
                Bitmap.Config.ARGB_8888);
        picture.eraseColor(mCleanColor);
        try (FileOutputStream out = new FileOutputStream(filePath)) {
            return picture.compress(Bitmap.CompressFormat.JPEG, 90, out) ? 0 : -1;
        } catch (IOException e) {
            return -1;
        }
    }

    public synchronized int startRecord(String filePath, int recordType, long spaceRemain) {
        if (mPlay == null || mRecordFile != null || spaceRemain <= 0) {
            return -1;
        }
        try {
            new FileOutputStream(filePath).close();
        } catch (IOException e) {
            return -1;
        }
        mRecordFile = filePath;
        return 0;
    }

    public int startRecordVideoOnly(String filePath, int recordType, long spaceRemain) {
        return startRecord(filePath, recordType, spaceRemain);
    }

    public synchronized int stopRecord() {
        if (mRecordFile == null) {
            return -1;
        }
        String context = context(mPlay);
        mRecordFile = null;
        if (mListener != null) {
            post(() -> mListener.onRecordStop(context, 0));
        }
        return 0;
    }

    public synchronized boolean isRecording() {
        return mRecordFile != null;
    }

    // ---- zoom and translation (scale >= 1; translation within the enlarged picture, -(scale-1)..scale-1) ----

    public synchronized float getScale() {
        return mScale;
    }

    public synchronized void setIdentity() {
        mScale = 1;
        mTranslateX = 0;
        mTranslateY = 0;
    }

    public void onEZoomBegin() {
    }

    public synchronized void onEZooming(float factor) {
        mScale = Math.max(1, mScale * factor);
        onTranslating(0, 0);
    }

    public void onEZoomEnd() {
    }

    public synchronized boolean onTranslateBegin() {
        return mScale > 1;
    }

    public synchronized void onTranslating(float dx, float dy) {
        float limit = mScale - 1;
        mTranslateX = Math.max(-limit, Math.min(limit, mTranslateX + dx));
        mTranslateY = Math.max(-limit, Math.min(limit, mTranslateY + dy));
    }

    public synchronized boolean onTranslateEnd() {
        return mScale > 1;
    }

    public synchronized float getTranslateX() {
        return mTranslateX;
    }

    public synchronized float getTranslateY() {
        return mTranslateY;
    }

    public int getWidth() {
        return mSurfaceView.getWidth();
    }

    public int getHeight() {
        return mSurfaceView.getHeight();
    }

    // ---- fish-eye: only a fish-eye stream takes these ----

    public boolean isFishEyeStream() {
        return false;
    }

    public boolean enableFishEye() {
        return isFishEyeStream();
    }

    public void disableFishEye() {
    }

    public boolean startFishEye(float x, float y) {
        return isFishEyeStream();
    }

    public void doingFishEye(float x, float y) {
    }

    public boolean endFisEye() {
        return isFishEyeStream();
    }

    public boolean fishEyeSetOptInfo(int key, int value) {
        return isFishEyeStream();
    }

    public boolean fishEyeGetOptInfo(int value, int number, int width, int height, int[][] position, int[][] imageDisplayInfo) {
        return isFishEyeStream();
    }

    public boolean fishEyeCheckPointPosition(int x, int y, int type) {
        return isFishEyeStream();
    }

    public boolean fishEyeDragPic(int x, int y, int width, int height, int[][] winPos) {
        return isFishEyeStream();
    }

    public boolean fishEyeMove(int x, int y, int state, int[][] array) {
        return isFishEyeStream();
    }

    public boolean fishEyeExtend(int width, int height, int state, int[][] array) {
        return isFishEyeStream();
    }

    public boolean fishEyeRotate(int x, int y, int[][] array) {
        return isFishEyeStream();
    }

    // ---- render and decode settings ----

    public synchronized void setCleanScreenColor(int a, int r, int g, int b) {
        mCleanColor = Color.argb(a, r, g, b);
    }

    public synchronized void setStreamCallback(int streamType) {
        mStreamCallback = streamType;
    }

    public synchronized void setKey(String key) {
        mKey = key;
    }

    // decode and render tuning: kept by the engine, with no effect without a decoder
    public boolean setSEnhanceMode(int mode) {
        return true;
    }

    public void setDecodeEngine(int engineType) {
    }

    public void setNetworkParameter(int seconds) {
    }

    public int setRealPlayPolicy(int maxLen, int queueLen, int maxIFrame) {
        return maxLen <= 0 || queueLen <= 0 ? -1 : 0;
    }

    public void setPlaySDKLog(int printLog) {
    }

    public boolean setViewProportion(int width, int height) {
        return width > 0 && height > 0;
    }

    public void setWindowSize(int width, int height) {
    }

    public void setPlayMethod(int method1, int method2, int method3, int method4) {
    }

    public int renderPrivateData(int isEnable) {
        return 0;
    }

    public int setIvsEnable(int ivsType, int isEnable) {
        return ivsType < 0 ? -1 : 0;
    }

    public synchronized int setOSDInfo(LCOpenSDK_ConvertOsdInfo osdInfo) {
        mOsdInfo = osdInfo;
        return osdInfo == null ? -1 : 0;
    }
}
