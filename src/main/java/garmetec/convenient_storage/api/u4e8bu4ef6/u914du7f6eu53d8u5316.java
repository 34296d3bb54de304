/*
 * Generic event carrying a u9762u677fu914du7f6e plus one value of type 类型. 客户端() only forwards to
 * the u9762u677fu914du7f6e, so its answer comes from that object.
 */
package garmetec.convenient_storage.api.u4e8bu4ef6;

import garmetec.convenient_storage.api.u9762u677f.u9762u677fu914du7f6e;

import net.neoforged.bus.api.Event;

public class u914du7f6eu53d8u5316<类型> extends Event {
    public final u9762u677fu914du7f6e 总配置;
    public final 类型 配置;

    public u914du7f6eu53d8u5316(u9762u677fu914du7f6e 总配置,类型 配置){
        this.总配置 = 总配置;
        this.配置 = 配置;
    }
    public boolean 客户端(){
        return 总配置.客户端();
    }
}
