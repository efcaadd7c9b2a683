package app.frequency;

/**
 * One bar of a FrequencyView: its height fractions (0-1) for the three animation phases.
 */
public final class FrequencyBar {
    public float[] values;

    public FrequencyBar(float[] values) {
        this.values = values;
    }
}
