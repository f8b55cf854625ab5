package com.jallavan.storagecleaner.cachecleaner.ImageComprose;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.jallavan.storagecleaner.cachecleaner.databinding.ActivitySlideshowBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * Shows the images of the folder that holds the "imagePath" extra one after another, starting at
 * that image: play/pause, previous/next and an "i / n" counter.
 */
public class SlideshowActivity extends AppCompatActivity {

    private static final long SLIDE_INTERVAL_MS = 3000;

    private ActivitySlideshowBinding binding;
    private final ArrayList<String> imagePaths = new ArrayList<>();
    private int currentIndex = 0;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable nextSlide = this::showNextSlide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySlideshowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String imagePath = getIntent().getStringExtra("imagePath");
        if (imagePath != null) {
            loadImages(new File(imagePath));
        }
        if (imagePaths.isEmpty()) {
            Toast.makeText(this, "No images to show", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        binding.btnPlay.setOnClickListener(v -> play());
        binding.btnPause.setOnClickListener(v -> pause());
        binding.btnPrevious.setOnClickListener(v -> showImage(currentIndex - 1));
        binding.btnNext.setOnClickListener(v -> showImage(currentIndex + 1));

        showImage(currentIndex);
        play();
    }

    private void loadImages(File current) {
        File[] files = current.getAbsoluteFile().getParentFile().listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName().toLowerCase(Locale.ROOT);
                if (file.isFile() && name.matches(".*\\.(jpe?g|png|webp|gif|bmp)")) {
                    imagePaths.add(file.getAbsolutePath());
                }
            }
        }
        Collections.sort(imagePaths);
        currentIndex = Math.max(0, imagePaths.indexOf(current.getAbsolutePath()));
    }

    /** Wraps around at both ends. */
    private void showImage(int index) {
        currentIndex = (index + imagePaths.size()) % imagePaths.size();
        binding.slideshowImageView.setImageBitmap(BitmapFactory.decodeFile(imagePaths.get(currentIndex)));
        binding.imageCounter.setText((currentIndex + 1) + " / " + imagePaths.size());
    }

    private void showNextSlide() {
        showImage(currentIndex + 1);
        handler.postDelayed(nextSlide, SLIDE_INTERVAL_MS);
    }

    private void play() {
        handler.removeCallbacks(nextSlide);
        handler.postDelayed(nextSlide, SLIDE_INTERVAL_MS);
        binding.btnPlay.setVisibility(View.GONE);
        binding.btnPause.setVisibility(View.VISIBLE);
    }

    private void pause() {
        handler.removeCallbacks(nextSlide);
        binding.btnPause.setVisibility(View.GONE);
        binding.btnPlay.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(nextSlide);
        super.onDestroy();
    }
}
