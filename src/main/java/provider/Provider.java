package provider;

/**
 * Makes the values of one type.
 */
public interface Provider {
}
