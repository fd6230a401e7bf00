package t2;

/** The record config: output path a, sample rate b and channel count c. */
public final class d_2 {

    public final String a;

    public final int b;

    public final int c;

    public d_2(String outputPath, int sampleRate, int channelCount) {
        this.a = outputPath;
        this.b = sampleRate;
        this.c = channelCount;
    }
}
