// Stand-in for the Amplituda library: no audio decoding; gives a waveform of per-block loudness read from the file's bytes (true levels for 16-bit PCM WAV, a rough shape for compressed audio).
package linc.com.amplituda;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

public class Amplituda {
    private static final int SAMPLES = 100;

    public interface ListCallback {
        void call(List<Integer> amplitudes);
    }

    private File file;

    public Amplituda(Context context) {
    }

    public Amplituda fromPath(String path) {
        file = path == null ? null : new File(path);
        return this;
    }

    /** Up to 100 levels from 0 to 100, one per equal block of the file; an unreadable file gives an empty list. */
    public void amplitudesAsList(ListCallback callback) {
        List<Integer> levels = new ArrayList<>();
        if (file != null && file.isFile()) {
            try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
                byte[] bytes = new byte[(int) Math.min(in.length(), 8L * 1024 * 1024)];
                in.readFully(bytes);
                boolean wav = bytes.length > 44 && new String(bytes, 0, 4, "US-ASCII").equals("RIFF")
                        && new String(bytes, 8, 4, "US-ASCII").equals("WAVE");
                int from = wav ? 44 : 0;
                int block = Math.max(2, (bytes.length - from) / SAMPLES) & ~1;
                for (int start = from; start + block <= bytes.length && levels.size() < SAMPLES; start += block) {
                    long sum = 0;
                    if (wav) {
                        for (int i = start; i + 1 < start + block; i += 2) {
                            sum += Math.abs((short) ((bytes[i] & 0xFF) | (bytes[i + 1] << 8)));
                        }
                        levels.add((int) (sum * 2 * 100 / ((long) block * 32768)));
                    } else {
                        for (int i = start; i < start + block; i++) sum += Math.abs(bytes[i]);
                        levels.add((int) (sum * 100 / ((long) block * 128)));
                    }
                }
            } catch (IOException ignored) {
                levels.clear();
            }
        }
        callback.call(levels);
    }
}
