package app.ads;

/** One frame of a script error's trace: the script (or Java) class, function, source and line. */
public final class ScriptFrame {
    public final String className;
    public final String methodName;
    public final String fileName;
    public final int lineNumber;
    public final String owner;

    public ScriptFrame(String className, String methodName, String fileName, int lineNumber, String owner) {
        this.className = className;
        this.methodName = methodName;
        this.fileName = fileName;
        this.lineNumber = lineNumber;
        this.owner = owner;
    }

    @Override
    public final String toString() {
        String frame = "\tat " + this.className + "." + this.methodName + "(" + this.fileName + ":" + this.lineNumber + ")";
        return this.owner != null ? frame + " [" + this.owner + "]" : frame;
    }
}
