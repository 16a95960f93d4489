/*
 * Shows the launch screen with logo and welcome-text animations, then decides where to go after a
 * fixed delay. If the session has no user, it opens the login screen. Otherwise it asks the
 * backend how many posts the user has and opens the post slider when that count is not zero. It
 * falls back to the main container on an empty body, a warning or error status, a failed call or
 * an exception. The delayed check is posted on a Handler that onStop clears, and onRestart
 * replaces this activity with a fresh one so the whole sequence runs again.
 */
package com.solletor.inka.preventa.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.solletor.inka.R;
import com.solletor.inka.preventa.api.ApiRetrofitVeryShort;
import com.solletor.inka.preventa.model.Constants;
import com.solletor.inka.preventa.model.CountResponse;
import com.solletor.inka.preventa.model.StatusResponse;
import com.solletor.inka.preventa.util.SessionUsuario;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {

    /**
     * Delay in milliseconds before the session check runs; at 3000 it falls after the welcome text
     * finishes fading in at 2200 ms.
     */
    private static int SPLASH_TIME_OUT = 3000;

    /**
     * Keys accepted by setAnimation; any other string starts no animation.
     */
    public static final String SPLASH_SCREEN_OPTION_1 = "Option 1";
    public static final String SPLASH_SCREEN_OPTION_2 = "Option 2";
    public static final String SPLASH_SCREEN_OPTION_3 = "Option 3";

    ImageView logo;
    TextView etWelcome;
    TextView tvVersion;
    SessionUsuario sessionUsuario;
    Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window w = Objects.requireNonNull(getWindow());
        w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        // Bar colours can only be set from Lollipop onward, so older devices keep their default
        // bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            w.setStatusBarColor(getResources().getColor(R.color.colorLogo));
            w.setNavigationBarColor(getResources().getColor(R.color.colorLogo));
        }

        setContentView(R.layout.activity_splash);

        sessionUsuario = new SessionUsuario(SplashActivity.this);

        logo= findViewById(R.id.logo);
        etWelcome = findViewById(R.id.welcome_text);
        tvVersion = findViewById(R.id.tvVersion);
        tvVersion.setText("1.4");

        // Option 3 combines the diagonal logo entrance with the delayed welcome-text fade.
        setAnimation(SPLASH_SCREEN_OPTION_3);

        handler = new Handler();
        handler.postDelayed(() -> {
            // A new session object is built when the delay ends, so the check uses the user it
            // reports at that moment rather than at creation.
            sessionUsuario = new SessionUsuario(SplashActivity.this);
            // An empty user name opens the login screen and ends the splash; getUsuario must
            // return a non-null string or this throws.
            if (sessionUsuario.getUsuario().isEmpty()){
                Intent main = new Intent(SplashActivity.this, LoginRegistroActivity.class);
                startActivity(main);
                finish();
            }
            else {
                callCountPosts();
            }
        }, SPLASH_TIME_OUT);
    }

    private void setAnimation(String category){
        if(category.equals(SPLASH_SCREEN_OPTION_1))
            animation1();
        else if(category.equals(SPLASH_SCREEN_OPTION_2))
            animation2();
        else if(category.equals(SPLASH_SCREEN_OPTION_3)) {
            animation2();
            animation3();
        }
    }

    private void animation1(){
        // The logo shrinks from five times its size to normal while fading in; all three animators
        // last 1200 ms and start together after 500 ms, so the set ends at 1700 ms.
        ObjectAnimator scaleAnimationX = ObjectAnimator.ofFloat(logo, "scaleX", 5f, 1f);
        scaleAnimationX.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimationX.setDuration(1200);

        ObjectAnimator scaleAnimationY = ObjectAnimator.ofFloat(logo, "scaleY", 5f, 1f);
        scaleAnimationY.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimationY.setDuration(1200);

        ObjectAnimator alphaAnimation = ObjectAnimator.ofFloat(logo, "alpha", 0f, 1f);
        alphaAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        alphaAnimation.setDuration(1200);

        AnimatorSet set = new AnimatorSet();
        set.play(scaleAnimationX).with(scaleAnimationY).with(alphaAnimation);
        set.setStartDelay(500);

        set.start();
    }

    private void animation2(){
        // Alpha is forced to fully opaque so the view animation is visible even if the logo was
        // left transparent.
        logo.setAlpha(1.0f);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.animate_diagonal_right_enter);
        logo.startAnimation(anim);
    }

    private void animation3(){
        // The welcome text fades in from 1700 ms to 2200 ms after start, inside the 3000 ms splash
        // delay.
        ObjectAnimator alphaAnimation = ObjectAnimator.ofFloat(etWelcome, "alpha", 0f,1f);
        alphaAnimation.setStartDelay(1700);

        alphaAnimation.setDuration(500);
        alphaAnimation.start();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Returning to this screen starts a new splash and ends the current one, so the animations
        // and the delayed check run again from the beginning.
        Intent intent = new Intent(this, SplashActivity.class);
        startActivity(intent);
        finish();
    }

    private void callCountPosts(){
        String url = "https://backend.example/backend_socios/preventaGps/";

        Map<String, String> dataConsulta = new HashMap<>();
        dataConsulta.put("usuario", sessionUsuario.getUsuario());
        dataConsulta.put("codApp", Constants.Config.CODE_APLICATION);

        // The user name and application code are sent as a query map; the result arrives
        // asynchronously on the callback below.
        Call<CountResponse> callCountPostList = ApiRetrofitVeryShort.getInstance(url).getUserService().getCountPosts(dataConsulta);
        callCountPostList.enqueue(new Callback<CountResponse>() {
            @Override
            public void onResponse(Call<CountResponse> call, Response<CountResponse> response) {
                try {
                    // A response with no body, such as an HTTP error, goes straight to the main
                    // container.
                    if (response.body() == null) {
                        Intent main = new Intent(SplashActivity.this, ContenedorActivity.class);
                        startActivity(main);
                        finish();
                        return;
                    }
                    // A null status or status code throws here and is caught below, which also
                    // leads to the main container.
                    StatusResponse statusResponse = response.body().getStatus();
                    if(statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                        // The count arrives as a string and only the exact text "0" means no
                        // posts; for example, "3" opens the slider, which loads the posts itself.
                        if(response.body().getCount().equals("0")){
                            Intent main = new Intent(SplashActivity.this, ContenedorActivity.class);
                            startActivity(main);
                            finish();
                        }
                        else{
                            Intent main = new Intent(SplashActivity.this, ViewsSliderActivity.class);
                            startActivity(main);
                            finish();
                        }
                    }
                    else if(statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)){
                        Intent main = new Intent(SplashActivity.this, ContenedorActivity.class);
                        startActivity(main);
                        finish();
                    }
                    else if(statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)){
                        Intent main = new Intent(SplashActivity.this, ContenedorActivity.class);
                        startActivity(main);
                        finish();
                    }
                } catch (Exception e) {
                    Intent main = new Intent(SplashActivity.this, ContenedorActivity.class);
                    startActivity(main);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<CountResponse> call, Throwable t) {
                // A network or conversion failure also lands on the main container, so a failed
                // request does not keep the user on the splash.
                Intent main = new Intent(SplashActivity.this, ContenedorActivity.class);
                startActivity(main);
                finish();
            }
        });
    }

    /** A splash left before its time, even one only moved behind, opens nothing afterwards. */
    @Override
    protected void onStop() {
        handler.removeCallbacksAndMessages(null);
        super.onStop();
    }
}
