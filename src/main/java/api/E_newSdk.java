/*
 * Picks the channel adapter: always a new Sdk_wanzi.
 */
package api;

//创建当前渠道的sdk对接
public class E_newSdk {
    public static E_sdkbase getSdk(){
        return new Sdk_wanzi();
    }
}
