// Stand-in for Forge 14.23.5: an event, which handlers may cancel or give a result.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
    public enum Result { DENY, DEFAULT, ALLOW }

    private boolean canceled;
    private Result result = Result.DEFAULT;

    public boolean isCanceled() { return canceled; }

    public void setCanceled(boolean cancel) { canceled = cancel; }

    public Result getResult() { return result; }

    public void setResult(Result value) { result = value; }
}
