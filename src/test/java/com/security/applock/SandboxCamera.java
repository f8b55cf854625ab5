package com.security.applock;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.impl.CameraCaptureSessionImpl;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.view.Surface;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowImageReader;

/**
 * The sandbox's camera sensor, for the one thing Robolectric's camera cannot give (its capture
 * session captures nothing, its ImageReader takes no JPEG): a still capture puts one small JPEG
 * frame into each ImageReader the request targets, then reports the capture completed.
 */
public final class SandboxCamera {
    private SandboxCamera() {
    }

    /** A capture session whose capture delivers a frame. */
    @Implements(value = CameraCaptureSessionImpl.class, isInAndroidSdk = false)
    public static class Session extends ShadowCameraCaptureSessionImpl {
        @RealObject
        private CameraCaptureSessionImpl session;

        @Implementation
        @Override
        protected int capture(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) {
            for (Surface target : request.getTargets()) {
                Reader reader = Reader.BY_SURFACE.get(target);
                if (reader != null) {
                    reader.deliverFrame();
                }
            }
            handler.post(() -> callback.onCaptureCompleted(session, request, null));
            return 1;
        }
    }

    /** An ImageReader that hands out the JPEG frames the session delivered. */
    @Implements(ImageReader.class)
    public static class Reader extends ShadowImageReader {
        static final Map<Surface, Reader> BY_SURFACE = new ConcurrentHashMap<>();
        @RealObject
        private ImageReader reader;
        private ImageReader.OnImageAvailableListener listener;
        private Handler handler;
        private volatile byte[] frame;

        @Implementation
        @Override
        protected Surface nativeGetSurface() {
            Surface surface = super.nativeGetSurface();
            BY_SURFACE.put(surface, this);
            return surface;
        }

        @Implementation
        protected void setOnImageAvailableListener(ImageReader.OnImageAvailableListener listener, Handler handler) {
            this.listener = listener;
            this.handler = handler;
        }

        @Implementation
        protected Image acquireLatestImage() {
            byte[] bytes = frame;
            frame = null;
            return bytes == null ? null : new JpegImage(bytes, reader.getWidth(), reader.getHeight());
        }

        void deliverFrame() {
            Bitmap bitmap = Bitmap.createBitmap(reader.getWidth(), reader.getHeight(), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xFF808080);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            frame = out.toByteArray();
            if (listener != null) {
                handler.post(() -> listener.onImageAvailable(reader));
            }
        }
    }

    /** One JPEG frame. */
    static final class JpegImage extends Image {
        private final Plane[] planes;
        private final int width;
        private final int height;

        JpegImage(byte[] bytes, int width, int height) {
            this.width = width;
            this.height = height;
            ByteBuffer buffer = ByteBuffer.wrap(bytes);
            planes = new Plane[]{new Plane() {
                @Override
                public int getRowStride() {
                    return 0;
                }

                @Override
                public int getPixelStride() {
                    return 0;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return buffer;
                }
            }};
        }

        @Override
        public int getFormat() {
            return ImageFormat.JPEG;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return 0;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            return planes;
        }

        @Override
        public void close() {
        }
    }
}
