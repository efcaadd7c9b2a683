package com.qq.wx.offlinevoice.synthesizer;

/**
 * Changes tempo without changing pitch by repeating or dropping whole pitch periods of 16-bit
 * samples.
 */
public final class TimeStretcher {

    public final int sampleRate;

    public final int minPeriod;

    public final int maxPeriod;

    public final int overlapLength;

    public int inputCapacity;

    public int outputCapacity;

    public final short[] downsampled;

    public int pendingInput;

    public int pendingSkip;

    public int lastPeriod;

    public int prevPeriod;

    public int minDiffRatio;

    public int maxDiffRatio;

    public float tempo;

    public short[] inputBuffer;

    public short[] outputBuffer;

    public int inputCount;

    public int outputCount;

    public TimeStretcher(int sampleRate) {
        // At 16000 Hz: minPeriod 40, maxPeriod 246, overlapLength 492 samples.
        this.minPeriod = sampleRate / 400;
        int maximum = sampleRate / 65;
        this.maxPeriod = maximum;
        int overlap = maximum * 2;
        this.overlapLength = overlap;
        this.inputCapacity = overlap;
        this.inputBuffer = new short[overlap];
        this.outputCapacity = overlap;
        this.outputBuffer = new short[overlap];
        short[] scratch = new short[overlap];
        this.downsampled = new short[overlap];
        this.sampleRate = sampleRate;
        this.lastPeriod = 0;
        this.tempo = 1.0f;
    }

    public final void ensureOutputCapacity(int needing) {
        if (this.outputCount + needing > this.outputCapacity) {
            // Grows to one and a half times the old capacity plus the request, so repeated appends
            // do not reallocate each time.
            int newCapacity = (this.outputCapacity >> 1) + needing + this.outputCapacity;
            this.outputCapacity = newCapacity;
            this.outputBuffer = copyResized(this.outputBuffer, newCapacity);
        }
    }

    public final short[] copyResized(short[] src, int newSize) {
        short[] resized = new short[newSize];
        // Copies only as much as fits, so shrinking truncates the array.
        int length = src.length <= newSize ? src.length : newSize;
        System.arraycopy(src, 0, resized, 0, length);
        return resized;
    }

    // Returns the period with the smallest average difference and records the best and worst ratios.
    public final int findPitchPeriod(short[] src, int pos, int minPeriod, int maxPeriod) {
        int worstPeriod = 255;
        int bestDiff = 1;
        int bestPeriod = 0;
        int worstDiff = 0;
        // Reads up to pos + 2*maxPeriod, which must lie within src; overlapLength covers exactly
        // that.
        for (int period = minPeriod; period <= maxPeriod; period++) {
            int diff = 0;
            for (int offset = 0; offset < period; offset++) {
                short first = src[pos + offset];
                short second = src[pos + period + offset];
                diff += first >= second ? first - second : second - first;
            }
            // Compares diff/period ratios by cross-multiplying to avoid division; bestDiff starts
            // at 1 and bestPeriod at 0 so the first period always wins.
            if (diff * bestPeriod < bestDiff * period) {
                bestPeriod = period;
                bestDiff = diff;
            }
            if (diff * worstPeriod > worstDiff * period) {
                worstPeriod = period;
                worstDiff = diff;
            }
        }
        // Divides by bestPeriod, so an empty range with minPeriod greater than maxPeriod throws
        // ArithmeticException.
        this.minDiffRatio = bestDiff / bestPeriod;
        this.maxDiffRatio = worstDiff / worstPeriod;
        return bestPeriod;
    }

    public static void overlapAdd(int numSamples, short[] out, int outPos, short[] rampDown, int rampDownPos, short[] rampUp, int rampUpPos) {
        int index = 0;
        while (index < numSamples) {
            short down = rampDown[rampDownPos + index];
            short up = rampUp[rampUpPos + index];
            // Linear crossfade: weight on rampDown falls from numSamples to 1 while weight on
            // rampUp rises from 0.
            out[outPos + index] = (short) (((down * (numSamples - index)) + (up * index)) / numSamples);
            index++;
        }
    }

    public final void putSamples(short[] samples, int numSamples) {
        // Samples are added even if the tempo is normal, so the pass-through below sees them.
        if (numSamples != 0) {
            if (this.inputCount + numSamples > this.inputCapacity) {
                int capacity = this.inputCapacity;
                int newCapacity = (capacity >> 1) + numSamples + capacity;
                this.inputCapacity = newCapacity;
                this.inputBuffer = copyResized(this.inputBuffer, newCapacity);
            }
            System.arraycopy(samples, 0, this.inputBuffer, this.inputCount, numSamples);
            this.inputCount += numSamples;
        }
        float speed = this.tempo / 1.0f;
        double speedValue = speed;
        // Close to normal speed the input is passed through unchanged
        if (!(speedValue > 1.00001d) && !(speedValue < 0.99999d)) {
            short[] input = this.inputBuffer;
            int count = this.inputCount;
            ensureOutputCapacity(count);
            System.arraycopy(input, 0, this.outputBuffer, this.outputCount, count);
            this.outputCount += count;
            this.inputCount = 0;
            return;
        }
        int available = this.inputCount;
        // Nothing is processed until a full overlap window is buffered; the input is kept for the
        // next call.
        if (available < this.overlapLength) {
            return;
        }
        int position = 0;
        do {
            int skip = this.pendingSkip;
            if (skip > 0) {
                // Copies at most one overlap window per round, so the loop condition keeps being
                // checked.
                if (skip > this.overlapLength) {
                    skip = this.overlapLength;
                }
                short[] input = this.inputBuffer;
                ensureOutputCapacity(skip);
                System.arraycopy(input, position, this.outputBuffer, this.outputCount, skip);
                this.outputCount += skip;
                this.pendingSkip -= skip;
                position += skip;
            } else {
                short[] input = this.inputBuffer;
                int rate = this.sampleRate;
                // At 16000 Hz factor is 4, so the coarse search covers 10 to 61 and the refinement
                // spans 16 samples either side of the coarse result.
                int factor = rate > 4000 ? rate / 4000 : 1;
                int period;
                if (factor == 1) {
                    period = findPitchPeriod(input, position, this.minPeriod, this.maxPeriod);
                } else {
                    // Search a downsampled copy first, then refine around the coarse period
                    int length = this.overlapLength / factor;
                    for (int index = 0; index < length; index++) {
                        int sum = 0;
                        for (int offset = 0; offset < factor; offset++) {
                            sum += input[index * factor + position + offset];
                        }
                        this.downsampled[index] = (short) (sum / factor);
                    }
                    period = findPitchPeriod(this.downsampled, 0, this.minPeriod / factor, this.maxPeriod / factor);
                    if (factor != 1) {
                        int center = period * factor;
                        int margin = factor << 2;
                        int low = center - margin;
                        int high = center + margin;
                        if (low < this.minPeriod) {
                            low = this.minPeriod;
                        }
                        if (high > this.maxPeriod) {
                            high = this.maxPeriod;
                        }
                        period = findPitchPeriod(input, position, low, high);
                    }
                }
                int minDiff = this.minDiffRatio;
                int maxDiff = this.maxDiffRatio;
                int usedPeriod;
                // The previous period is reused only when the match is good and close to the last
                // one; otherwise the new period is taken.
                if (minDiff == 0 || (usedPeriod = this.lastPeriod) == 0 || maxDiff > minDiff * 3 || minDiff * 2 <= this.prevPeriod * 3) {
                    usedPeriod = period;
                }
                this.prevPeriod = minDiff;
                this.lastPeriod = period;
                if (speedValue > 1.0d) {
                    short[] source = this.inputBuffer;
                    int newSamples;
                    if (speed >= 2.0f) {
                        // Speeding up merges two periods into one. At speed 3 with period 100, 50
                        // crossfaded samples stand in for 150 input samples.
                        newSamples = (int) (usedPeriod / (speed - 1.0f));
                    } else {
                        // Between 1 and 2 a full period is crossfaded and the rest is copied
                        // unchanged; at 1.5 with period 100 that copies 50 more samples.
                        this.pendingSkip = (int) ((2.0f - speed) * usedPeriod / (speed - 1.0f));
                        newSamples = usedPeriod;
                    }
                    ensureOutputCapacity(newSamples);
                    overlapAdd(newSamples, this.outputBuffer, this.outputCount, source, position, source, position + usedPeriod);
                    this.outputCount += newSamples;
                    position = usedPeriod + newSamples + position;
                } else {
                    short[] source = this.inputBuffer;
                    int newSamples;
                    if (speed < 0.5f) {
                        // Slowing down repeats part of a period; at 0.25 with period 100, 33 extra
                        // samples follow the copied period.
                        newSamples = (int) (usedPeriod * speed / (1.0f - speed));
                    } else {
                        this.pendingSkip = (int) ((2.0f * speed - 1.0f) * usedPeriod / (1.0f - speed));
                        newSamples = usedPeriod;
                    }
                    int total = usedPeriod + newSamples;
                    ensureOutputCapacity(total);
                    System.arraycopy(source, position, this.outputBuffer, this.outputCount, usedPeriod);
                    overlapAdd(newSamples, this.outputBuffer, this.outputCount + usedPeriod, source, position + usedPeriod, source, position);
                    this.outputCount += total;
                    position += newSamples;
                }
            }
        } while (this.overlapLength + position <= available);
        // Unconsumed input moves to the front of the buffer for the next call.
        int remaining = this.inputCount - position;
        short[] input = this.inputBuffer;
        System.arraycopy(input, position, input, 0, remaining);
        this.inputCount = remaining;
    }

    public final void receiveSamples(short[] samples, int maxSamples) {
        if (this.outputCount == 0) {
            return;
        }
        int count = this.outputCount;
        // Drains at most maxSamples; the remainder is moved to the front for later calls.
        int remaining = count > maxSamples ? count - maxSamples : 0;
        if (count > maxSamples) {
            count = maxSamples;
        }
        System.arraycopy(this.outputBuffer, 0, samples, 0, count);
        short[] buffer = this.outputBuffer;
        System.arraycopy(buffer, count, buffer, 0, remaining);
        this.outputCount = remaining;
    }
}
