package LorleLio.HumanInvertThumbnail.MenLargerReusable.HighDiamondDecorative;

/**
 * Task 是任务结果的抽象表示，保存结果数据、状态码、状态描述及成功状态。
 *
 * @param <TResult> 任务结果的数据类型
 */
public abstract class Task<TResult> {

    /** @return 操作是否成功 */
    public abstract boolean isSuccess();

    /** @param result 操作生成的结果值 */
    public abstract void setResult(TResult result);

    /** @return 操作生成的结果值 */
    public abstract TResult getResult();

    /** @param code 状态码 */
    public abstract void setCode(int code);

    /** @return 状态码 */
    public abstract int getCode();

    /** @return 状态描述 */
    public abstract String getMessage();
}
