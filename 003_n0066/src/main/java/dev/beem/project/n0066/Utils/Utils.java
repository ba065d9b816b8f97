package dev.beem.project.n0066.Utils;

import java.util.Arrays;

public class Utils {
	/**
	 * Joins args from index from onward with spaces. For {"set","cmd","PVP","warp","pvp"} and 3
	 * this gives "warp pvp".
	 */
	public static String Args(int from, String[] args) {
		return String.join(" ", Arrays.copyOfRange(args, from, args.length));
	}
}
