package app.util;

import android.util.Log;

import com.calleza.duoduo.util.LiveVideo;

/**
 * @Description 生命周期监听
 */

public class VideoPlayerCallbackAdapter implements f.m.a.f.h_2 {
    /**
     * Only d acts on this player; every other callback only logs or does nothing, and all ignore
     * url and objects.
     */
    public final LiveVideo player;

    public VideoPlayerCallbackAdapter(LiveVideo player) {
        this.player = player;
    }

    /**
     * All logs use tag "xyz", and most say "onStartPrepared", so the trailing number is what tells
     * the callbacks apart in logcat.
     */
    @Override
    public void a(String url, Object... objects) {
        Log.e("xyz", "onStartPrepared: 15");
    }

    /**
     * b, e, g, j, k, v and w have empty bodies.
     */
    @Override
    public void b(String url, Object... objects) {

    }

    @Override
    public void c(String url, Object... objects) {
        Log.e("xyz", "onStartPrepared: 9");
    }

    /**
     * After logging, this calls startPlayLogic on the player every time it fires.
     */
    @Override
    public void d(String url, Object... objects) {
        Log.e("xyz", "onStartPrepared: 11");
        player.startPlayLogic();
    }

    @Override
    public void e(String url, Object... objects) {

    }

    @Override
    public void f(String url, Object... objects) {
        Log.e("xyz", "onStartPrepared: 1");
    }

    @Override
    public void g(String url, Object... objects) {

    }

    @Override
    public void h(String url, Object... objects) {
        Log.e("xyz", "onStartPrepared: 4");
    }

    @Override
    public void i(String url, Object... objects) {
        Log.e("xyz", "onStartPrepared: 13");
    }

    @Override
    public void j(String url, Object... objects) {

    }

    @Override
    public void k(String url, Object... objects) {

    }

    @Override
    public void l(String url, Object... objects) {
        Log.e("xyz", "onStartPrepared: 2");
    }

    @Override
    public void n(String url, Object... objects) {
        Log.e("xyz", "onStartPrepared: 12");
    }

    @Override
    public void o(String url, Object... objects) {
        Log.e("xyz", "onStartPrepared: 6");
    }

    @Override
    public void p(String url, Object... objects) {
        Log.e("xyz", "onStartPrepared: 10");
    }

    /**
     * The only callback whose log text reads "onComplete" instead of "onStartPrepared".
     */
    @Override
    public void q(String url, Object... objects) {
        Log.e("xyz", "onComplete: 1");
    }

    @Override
    public void r(String url, Object... objects) {
        Log.e("xyz", "onStartPrepared: 3");
    }

    @Override
    public void s(String url, Object... objects) {
        Log.e("xyz", "onStartPrepared: 14");
    }

    @Override
    public void t(String url, Object... objects) {
        Log.e("xyz", "onStartPrepared: 8");
    }

    @Override
    public void u(String url, Object... objects) {
        Log.e("xyz", "onStartPrepared: 7");
    }

    @Override
    public void v(String url, Object... objects) {

    }

    @Override
    public void w(String url, Object... objects) {

    }

    @Override
    public void x(String url, Object... objects) {
        Log.e("xyz", "onStartPrepared: 5");
    }
}
