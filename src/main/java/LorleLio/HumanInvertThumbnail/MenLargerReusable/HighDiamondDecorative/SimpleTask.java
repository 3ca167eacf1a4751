/*
 * Mutable holder behind the Task contract: setters fill in the result, success flag, code and
 * message, and the overridden getters return them unchanged. Before any setter runs, success is
 * false, result and message are null, and code holds the constant assigned on its field.
 */
package LorleLio.HumanInvertThumbnail.MenLargerReusable.HighDiamondDecorative;

/**
 * 基础任务实现，封装返回码、结果和状态。
 *
 * @param <TResult> 结果泛型
 */
public class SimpleTask<TResult> extends Task<TResult> {
    private boolean success = false;
    private TResult result = null;
    /**
     * Starts at a shared network constant until setCode replaces it.
     */
    private int code = com.bribeza.base.network.LoopSlidingHeadline.MenLargerReusable.MenLargerReusable;
    private String message = null;

    @Override
    public void setResult(TResult result) {
        this.result = result;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public boolean isSuccess() {
        return success;
    }

    @Override
    public TResult getResult() {
        return result;
    }
}
