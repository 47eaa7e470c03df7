package net.minecraftforge.fml.common.eventhandler;

/** Stand-in for Forge's event (not part of the mod): an event with a result. */
public class Event {
	public enum Result {
		DENY, DEFAULT, ALLOW
	}

	private Result result = Result.DEFAULT;

	public Result getResult() {
		return result;
	}

	public void setResult(Result value) {
		result = value;
	}
}
