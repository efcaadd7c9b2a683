package app.ads;

public abstract class Node extends Expression {
    public final byte type;

    public Node(byte type) {
        this.type = type;
    }
}
