package garmetec.convenient_storage.lib.u5217u8868;

import it.unimi.dsi.fastutil.objects.ReferenceArrayList;

/** 基于引用数组列表的列表 */
public class u5f15u7528u5217u8868<E> extends ReferenceArrayList<E> implements u5217u8868<E> {
}
