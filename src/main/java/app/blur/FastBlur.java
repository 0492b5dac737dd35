/*
 * Blurs an Android bitmap in software with a sliding triangle-weighted window. A horizontal pass
 * writes per-channel averages into the reds, greens and blues arrays. A vertical pass over those
 * arrays then writes the final RGB into the pixel array, which is stored back into the bitmap.
 * Both passes share one ring buffer, clamp-index array and division table, so the row pass must
 * finish before the column pass starts.
 */
package app.blur;

import android.graphics.Bitmap;

import java.lang.reflect.Array;

public class FastBlur {
    // Blurs with a triangle-weighted running sum over 2 * radius + 1 pixels,
    // first along every row, then along every column; alpha is kept.
    public static Bitmap blur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        // With canReuseInBitmap true, the caller's bitmap itself is overwritten; otherwise a
        // mutable copy in the same config receives the result.
        Bitmap bitmap;
        if (canReuseInBitmap) {
            bitmap = sentBitmap;
        } else {
            bitmap = sentBitmap.copy(sentBitmap.getConfig(), true);
        }
        // A radius below 1 returns null rather than a bitmap.
        if (radius < 1) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int size = width * height;
        int[] pixels = new int[size];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int maxX = width - 1;
        int maxY = height - 1;
        int div = radius + radius + 1;
        int[] reds = new int[size];
        int[] greens = new int[size];
        int[] blues = new int[size];
        int[] vmin = new int[Math.max(width, height)];
        // halfDiv is radius + 1 and divSum is the sum of the weights 1..radius+1..1; for radius 2
        // the weights are 1,2,3,2,1, divSum is 9 and the table has 2304 entries.
        int halfDiv = div + 1 >> 1;
        int divSum = halfDiv * halfDiv;
        int tableSize = divSum * 256;
        int[] divTable = new int[tableSize];
        // divTable[s] is s / divSum, which replaces a division per channel per pixel; a weighted
        // sum of 0..255 values is at most 255 * divSum, below tableSize.
        for (int i = 0; i < tableSize; i++) {
            divTable[i] = i / divSum;
        }
        // Ring buffer of the div pixels in the current window, one RGB triple per slot, reused by
        // both passes.
        int[][] stack = (int[][]) Array.newInstance(int.class, div, 3);
        int r1 = radius + 1;
        int yi = 0;
        int yw = 0;

        for (int y = 0; y < height; y++) {
            int rSum = 0;
            int gSum = 0;
            int bSum = 0;
            // outSum totals the window's left half including the center, and inSum the part right
            // of the center; sliding one step lowers every out weight by one and raises every in
            // weight by one.
            int rOutSum = 0;
            int gOutSum = 0;
            int bOutSum = 0;
            int rInSum = 0;
            int gInSum = 0;
            int bInSum = 0;
            for (int i = -radius; i <= radius; i++) {
                // Indices left of the row clamp to column 0, so the edge pixel repeats.
                int pixel = pixels[yi + Math.min(maxX, Math.max(i, 0))];
                int[] entry = stack[i + radius];
                entry[0] = (pixel & 0xff0000) >> 16;
                entry[1] = (pixel & 0xff00) >> 8;
                entry[2] = pixel & 0xff;
                int weight = r1 - Math.abs(i);
                rSum += entry[0] * weight;
                gSum += entry[1] * weight;
                bSum += entry[2] * weight;
                if (i > 0) {
                    rInSum += entry[0];
                    gInSum += entry[1];
                    bInSum += entry[2];
                } else {
                    rOutSum += entry[0];
                    gOutSum += entry[1];
                    bOutSum += entry[2];
                }
            }
            int stackPointer = radius;
            for (int x = 0; x < width; x++) {
                reds[yi] = divTable[rSum];
                greens[yi] = divTable[gSum];
                blues[yi] = divTable[bSum];
                rSum -= rOutSum;
                gSum -= gOutSum;
                bSum -= bOutSum;
                // (stackPointer - radius + div) % div is the leftmost slot, kept non-negative by
                // adding div; it is overwritten with the pixel entering on the right.
                int[] entry = stack[(stackPointer - radius + div) % div];
                rOutSum -= entry[0];
                gOutSum -= entry[1];
                bOutSum -= entry[2];
                // The entering column x + radius + 1, clamped to the last column, depends only on
                // x, so it is computed once on the first row and reused.
                if (y == 0) {
                    vmin[x] = Math.min(x + radius + 1, maxX);
                }
                int pixel = pixels[yw + vmin[x]];
                entry[0] = (pixel & 0xff0000) >> 16;
                entry[1] = (pixel & 0xff00) >> 8;
                entry[2] = pixel & 0xff;
                rInSum += entry[0];
                gInSum += entry[1];
                bInSum += entry[2];
                rSum += rInSum;
                gSum += gInSum;
                bSum += bInSum;
                // The new center slot moves from the right half's totals to the left half's.
                stackPointer = (stackPointer + 1) % div;
                entry = stack[stackPointer % div];
                rOutSum += entry[0];
                gOutSum += entry[1];
                bOutSum += entry[2];
                rInSum -= entry[0];
                gInSum -= entry[1];
                bInSum -= entry[2];
                yi++;
            }
            yw += width;
        }

        for (int x = 0; x < width; x++) {
            int rSum = 0;
            int gSum = 0;
            int bSum = 0;
            int rOutSum = 0;
            int gOutSum = 0;
            int bOutSum = 0;
            int rInSum = 0;
            int gInSum = 0;
            int bInSum = 0;
            // yp starts radius rows above the top, and Math.max clamps those rows to row 0.
            int yp = -radius * width;
            for (int i = -radius; i <= radius; i++) {
                int source = Math.max(0, yp) + x;
                int[] entry = stack[i + radius];
                // These are the row pass's averages, each 0..255, so divTable indices stay in
                // range here too.
                entry[0] = reds[source];
                entry[1] = greens[source];
                entry[2] = blues[source];
                int weight = r1 - Math.abs(i);
                rSum += reds[source] * weight;
                gSum += greens[source] * weight;
                bSum += blues[source] * weight;
                if (i > 0) {
                    rInSum += entry[0];
                    gInSum += entry[1];
                    bInSum += entry[2];
                } else {
                    rOutSum += entry[0];
                    gOutSum += entry[1];
                    bOutSum += entry[2];
                }
                // Once i reaches maxY, yp stops advancing, so a window taller than the image
                // repeats the bottom row.
                if (i < maxY) {
                    yp += width;
                }
            }
            int stackPointer = radius;
            int target = x;
            for (int y = 0; y < height; y++) {
                pixels[target] = pixels[target] & ~0xffffff | divTable[rSum] << 16 | divTable[gSum] << 8 | divTable[bSum];
                rSum -= rOutSum;
                gSum -= gOutSum;
                bSum -= bOutSum;
                int[] entry = stack[(stackPointer - radius + div) % div];
                rOutSum -= entry[0];
                gOutSum -= entry[1];
                bOutSum -= entry[2];
                if (x == 0) {
                    // Stored as a row offset (row times width), so the index below needs only an
                    // addition.
                    vmin[y] = Math.min(y + r1, maxY) * width;
                }
                int source = vmin[y] + x;
                entry[0] = reds[source];
                entry[1] = greens[source];
                entry[2] = blues[source];
                rInSum += entry[0];
                gInSum += entry[1];
                bInSum += entry[2];
                rSum += rInSum;
                gSum += gInSum;
                bSum += bInSum;
                stackPointer = (stackPointer + 1) % div;
                entry = stack[stackPointer];
                rOutSum += entry[0];
                gOutSum += entry[1];
                bOutSum += entry[2];
                rInSum -= entry[0];
                gInSum -= entry[1];
                bInSum -= entry[2];
                target += width;
            }
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
