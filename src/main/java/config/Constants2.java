package config;

public interface Constants2{
	DefaultConfig DEFAULT_INSTANCE = new DefaultConfig();

	void log(String message);
}
