/*
 * Enumerates every non-empty subset of a list of selected Pvids and merges pid-to-vid-set maps.
 * The private compose(int,int) builds 0/1 masks with exactly k ones by repeatedly turning the
 * leftmost 10 into 01. The public compose(List) turns each mask into a sub-list, ordered by subset
 * size, and logs the result. mergeMap folds one map into another as a per-key set union.
 */
package com.yunos.tbsdk.activity.join.surejoin;

import com.yunos.tbsdk.bo.PropPath.Pvid;
import com.yunos.tv.core.common.AppDebug;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class ComposeAlgorithm {

    /**
     @param  leng 表示生成数组长度
     @param  k 表示数组中'1'的个数
     比如leng=5,k=2,
     则生成的数组中有3个'0'和2个'1',如:00011
     */
    private static List<int[]> compose(int leng, int k) {
        // 初始化数组
        int[] temp = new int[leng];
        // Start with all k ones packed at the left, e.g. leng=3, k=2 gives 110, which is the first
        // mask recorded.
        for (int i = 0; i < k; i++) {
            temp[i] = 1;
        }
        for (int i = k; i < leng; i++) {
            temp[i] = 0;
        }

        List<int[]> results = new ArrayList<int[]>();

        // 以下用于生成剩下的全部字符串
        while (true) {
            boolean biti = false;
            // count tracks how many 1s lie left of the 10 being searched for, so they can be
            // packed back to the left after the swap.
            int count = 0;
            // 从左向右寻找10
            for (int i = 0; i < leng - 1; i++) {
                if ((temp[i] == 1) && (temp[i + 1] == 0)) {
                    biti = true;
                    // 发现10将其换成01
                    int[] t = new int[temp.length];
                    // Record a copy of the mask before swapping, since temp keeps changing in
                    // place.
                    System.arraycopy(temp, 0, t, 0, temp.length);
                    results.add(t);
                    int p = i;
                    temp[i] = 0;
                    temp[i + 1] = 1;

                    // 将该10左侧的所有1移动到最左端
                    for (int j = 0; j < count; j++) {
                        // Packing the earlier 1s to the left resets the prefix to its smallest
                        // form, so each mask is visited once; for leng=3, k=2: 110 is recorded and
                        // becomes 101, 101 is recorded and becomes 011, then no 10 is left and 011
                        // is added last.
                        temp[j] = 1;
                    }
                    // 将该10左侧的所有1右边全部置零
                    for (int j = count; j < p; j++) {
                        temp[j] = 0;
                    }
                    break;
                }
                if (temp[i] == 1) {
                    count++;
                }
            }
            if (!biti) {
                // The final state holds no 10, so it was not recorded inside the loop.
                if (!results.isEmpty()) {
                    // With k equal to leng the all-ones start holds no 10, results stays empty and
                    // nothing is added; the public compose appends the full selection itself for
                    // that case.
                    results.add(temp);
                }
                break;
            }
        }
        return results;
    }

    /**
     * Returns null for null or empty input, otherwise each non-empty subset once with elements in
     * their original order, e.g. [a,b,c] gives a, b, c, ab, ac, bc, abc. The one- and two-element
     * cases reuse selectedPvids itself as the full-set entry.
     */
    public static List<List<Pvid>> compose(List<Pvid> selectedPvids){
        List<List<Pvid>> filterList;
        if(selectedPvids==null||selectedPvids.size()==0){
            return null;
        }
        filterList=new ArrayList<>();
        if(selectedPvids.size()==1){
            //如果只选中了1个,则直接返回
            filterList.add(selectedPvids);
        }else if(selectedPvids.size()==2){
            //如果只选中了两个,则分别单独组合,再加上两个一起
            List<Pvid> tempFilterList1=new ArrayList<Pvid>();
            tempFilterList1.add(selectedPvids.get(0));
            filterList.add(tempFilterList1);

            List<Pvid> tempFilterList2=new ArrayList<Pvid>();
            tempFilterList2.add(selectedPvids.get(1));
            filterList.add(tempFilterList2);

            //两个一起
            filterList.add(selectedPvids);
        }else{
            for(int i=1;i<=selectedPvids.size();i++){
                List<int[]> composeList= compose(selectedPvids.size(),i);
                for(int[] compose:composeList){
                    List<Pvid> pvidList=new ArrayList<Pvid>();
                    for(int j=0;j<compose.length;j++){
                        if(compose[j]==1){
                            pvidList.add(selectedPvids.get(j));
                        }
                    }
                    filterList.add(pvidList);
                }
            }
            // The size-n mask list comes back empty, so this adds the full set exactly once.
            filterList.add(selectedPvids);
        }

        // Debug log of every subset, one line each, Pvids separated by semicolons.
        AppDebug.d("", "组合计算结果开始-----------------------------------------");
        for(List<Pvid> list:filterList){
            StringBuilder sb=new StringBuilder();
            for(Pvid pvid:list){
                sb.append(pvid.toString()).append(";");
            }
            AppDebug.d("", sb.toString());
        }
        AppDebug.d("", "组合计算结果结束-----------------------------------------");
        return filterList;
    }

    /**
     * Unions current into total key by key; an absent key gets current's own Set object, so a
     * later addAll for that key also changes the set held by current.
     */
    public static void mergeMap(Map<Long,Set<Long>> total,Map<Long,Set<Long>> current){
        for(Entry<Long, Set<Long>> entry:current.entrySet()){
            Set<Long> temp=total.get(entry.getKey());
            if(temp==null){
                total.put(entry.getKey(), entry.getValue());
            }else{
                temp.addAll(entry.getValue());
            }
        }
    }

}
