package android.support.v4.media.session;

/** App-own merged holder type that MultiHolder(m_2) keeps as both of its values. */
public final class m_2 {
}
