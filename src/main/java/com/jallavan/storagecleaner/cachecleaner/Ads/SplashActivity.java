/*
 * Splash screen that runs ad consent gathering and a five-second countdown side by side, then
 * opens MainActivity once both are done. The consent callback marks consent as finished, starts
 * the Mobile Ads SDK if ads may be requested, and opens main if the timer has already run out. The
 * timer's onFinish shows an app-open ad when the application is CleanMasterApp, and opens main
 * after it only if consent is already finished. AtomicBoolean guards let SDK startup and the main
 * launch each happen at most once, whichever path arrives second.
 */
package com.jallavan.storagecleaner.cachecleaner.Ads;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.ump.FormError;
import com.jallavan.storagecleaner.cachecleaner.CleanMasterApp;
import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.screen.main.MainActivity;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity
extends AppCompatActivity {
    private static final String LOG_TAG = "SplashActivity";
    private static final long COUNTER_TIME_MILLISECONDS = 5000L;
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    /**
     * Seconds left as of the last tick. It stays 0 until the first tick and is set back to 0 on
     * finish, and handleConsentResult reads 0 as "timer over".
     */
    private long secondsRemaining;
    private GoogleMobileAdsConsentManager googleMobileAdsConsentManager;
    private final AtomicBoolean gatherConsentFinished = new AtomicBoolean(false);
    private final AtomicBoolean isMainActivityStarted = new AtomicBoolean(false);
    private CountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_splash_1);
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().hide();
        }
        this.googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(this.getApplicationContext());
        this.requestUserConsent();
        this.createCountdownTimer();
        // canRequestAds may already be true before the consent callback runs. The callback checks
        // it again, and the flag in initializeMobileAdsSdk drops the second call.
        if (this.googleMobileAdsConsentManager.canRequestAds()) {
            this.initializeMobileAdsSdk();
        }
    }

    private void createCountdownTimer() {
        this.countDownTimer = new CountDownTimer(COUNTER_TIME_MILLISECONDS, 1000L){

            // Used as the ad completion callback. If consent is still pending it does nothing, and
            // handleConsentResult opens main later because secondsRemaining is then 0.
            private void showMainAfterAd() {
                if (SplashActivity.this.gatherConsentFinished.get()) {
                    SplashActivity.this.startMainActivity();
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: 4300 ms gives 4 + 1 = 5. The value therefore only
                // reaches 0 in onFinish.
                secondsRemaining = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + 1L;
            }

            @Override
            public void onFinish() {
                secondsRemaining = 0L;
                if (SplashActivity.this.getApplication() instanceof CleanMasterApp) {
                    CleanMasterApp.getInstance().getOpenAds().showAdIfAvailable(SplashActivity.this, () -> this.showMainAfterAd());
                } else {
                    SplashActivity.this.startMainActivity();
                }
            }
        }.start();
    }

    private void requestUserConsent() {
        this.googleMobileAdsConsentManager.gatherConsent(this, consentError -> {
            this.handleConsentResult(consentError);
        });
    }

    private void handleConsentResult(FormError consentError) {
        if (consentError != null) {
            int errorCode = consentError.getErrorCode();
            String errorMessage = consentError.getMessage();
            String consentMessage = "Consent error: " + errorCode + ": " + errorMessage;
        }
        this.gatherConsentFinished.set(true);
        if (this.googleMobileAdsConsentManager.canRequestAds()) {
            this.initializeMobileAdsSdk();
        }
        // Covers a consent result that arrives after the timer ended, or before its first tick,
        // when secondsRemaining is still 0.
        if (this.secondsRemaining <= 0L) {
            this.startMainActivity();
        }
    }

    private void initializeMobileAdsSdk() {
        // Both onCreate and the consent callback can call this. Only the first caller gets false
        // and goes on.
        if (this.isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        // MobileAds.initialize runs on a background thread, and the open-ad load is posted back to
        // the UI thread.
        new Thread(() -> this.initMobileAdsTask()).start();
    }

    private void initMobileAdsTask() {
        MobileAds.initialize(this, SplashActivity::onMobileAdsInitialized);
        this.runOnUiThread(() -> this.loadOpenAd());
    }

    private static void onMobileAdsInitialized(InitializationStatus initializationStatus) {
    }

    private void loadOpenAd() {
        if (this.getApplication() instanceof CleanMasterApp) {
            CleanMasterApp.getInstance().getOpenAds().loadAd(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps onFinish from showing an ad or starting main after the splash is
        // destroyed.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        super.onDestroy();
    }

    public void startMainActivity() {
        // The timer path and the consent path can both get here, and getAndSet lets only the first
        // one through.
        if (this.isMainActivityStarted.getAndSet(true)) {
            return;
        }
        Intent intent = new Intent(this, MainActivity.class);
        // Clearing the task leaves the splash out of the back stack beneath MainActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.startActivity(intent);
        this.finish();
    }

}
