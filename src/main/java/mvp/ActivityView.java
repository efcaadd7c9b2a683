package mvp;

/**
 * Implemented by BaseActivity and BaseFragment; a presenter's view is one of them.
 */
public interface ActivityView {
}
