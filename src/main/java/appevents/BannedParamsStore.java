package appevents;

import java.util.HashSet;

public final class BannedParamsStore {
	public static final BannedParamsStore INSTANCE = new BannedParamsStore();
	public static boolean enabled;
	public static HashSet<String> bannedParams = new HashSet<>();
}
