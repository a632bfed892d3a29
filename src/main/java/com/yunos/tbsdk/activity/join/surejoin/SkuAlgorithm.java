/*
 * Finds the property values whose SKU items are all out of stock, so they can be disabled.
 * Zero-quantity items are collected once from the Sku. For a list of pinned values,
 * selectNodesByFilter narrows those items, gathers the other pid/vid pairs they hold, and keeps a
 * pair only when the number of zero items containing it equals the expected number of items for
 * that combination. selectZeroNodes repeats this for every non-empty subset of the selection from
 * ComposeAlgorithm and unions the maps. Results map a property id to its excluded value ids.
 */
package com.yunos.tbsdk.activity.join.surejoin;

import com.yunos.tbsdk.bo.Prop;
import com.yunos.tbsdk.bo.PropPath.Pvid;
import com.yunos.tbsdk.bo.Sku;
import com.yunos.tbsdk.bo.SkuItem;
import com.yunos.tv.core.common.AppDebug;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class SkuAlgorithm {

    private Sku sku;
    /**
     * Items with quantity 0, fixed at construction; every later filter works on this list.
     */
    private List<SkuItem> totalZeroItems;

    public SkuAlgorithm(Sku sku){
        this.sku=sku;
        this.totalZeroItems=initZeroItems();
    }

    private List<SkuItem> initZeroItems(){
        List<SkuItem> zeroItems=new ArrayList<SkuItem>();
        AppDebug.d("", "--------------------------begin--选择数量为0的SkuItem\n");
        for(SkuItem si:sku.getSkuItems()){
            if(si.getQuantity().longValue()==0L){
                zeroItems.add(si);
                AppDebug.d("", si.getPpath());
            }
        }
        AppDebug.d("", "--------------------------end--选择数量为0的SkuItem\n");
        return zeroItems;
    }

    /**
     * Exclusions with nothing selected; null when there are none.
     */
    public Map<Long,Set<Long>> getInitZeroNodes(){
        return selectNodesByFilter(null);
    }

    /**
     * Linear search by id; throws RuntimeException when the Sku has no such property.
     */
    public Prop selectProp(Long pid){
        Prop result=null;
        for(Prop p:sku.getProps()){
            if(p.getPropId().longValue()==pid.longValue()){
                result=p;
                break;
            }
        }
        if(result==null){
            throw new RuntimeException("Prop not found,id:"+pid);
        }else{
            return result;
        }
    }

    /**
     * A null or empty filter returns selectNodesByFilter directly, which may be null; a non-empty
     * filter always returns a map, possibly empty. Testing every subset lets any part of the
     * selection exclude a value, e.g. pinning A=a1 and B=b1 also tests {A=a1} and {B=b1} alone.
     */
    public Map<Long,Set<Long>> selectZeroNodes(List<Pvid> filterIdList){
        Map<Long,Set<Long>> result;
        if(filterIdList==null||filterIdList.size()==0){
            //无过滤条件
            return selectNodesByFilter(filterIdList);
        }else{
            //有组合的过滤条件,组合结果分别进行过滤并将结果取并集
            result=new LinkedHashMap<Long,Set<Long>>();
            List<List<Pvid>> composes=ComposeAlgorithm.compose(filterIdList);
            if(composes!=null&&composes.size()>0){
                for(List<Pvid> compose:composes){
                    Map<Long,Set<Long>> map=selectNodesByFilter(compose);
                    if(map!=null){
                        ComposeAlgorithm.mergeMap(result, map);
                    }
                }
            }
        }
        return result;
    }

    private Map<Long,Set<Long>> selectNodesByFilter(List<Pvid> filterIdList){
        // Null when no zero item matches the filter.
        List<SkuItem> zeroItems=selectZeroItems(filterIdList);
        if(zeroItems==null){
            return null;
        }
        Map<Long,Set<Long>> nodes=selectNodesFromItems(zeroItems,filterIdList);
        if(nodes==null||nodes.size()==0){
            return null;
        }

        // lockSize is the product of the value counts of the pinned properties, e.g. pinning one
        // 2-value property gives 2.
        int lockSize=1;
        if(filterIdList!=null&&filterIdList.size()>0){
            for(Pvid pvid:filterIdList){
                Prop p=selectProp(pvid.getPid());
                lockSize=lockSize*p.getValues().length;
            }
        }

        Map<Long,Set<Long>> zeroMap=new HashMap<Long,Set<Long>>();
        for(Entry<Long,Set<Long>> entry:nodes.entrySet()){
            Prop selectedProp=selectProp(entry.getKey());
            // Example: 24 items from properties of 2, 3 and 4 values, with the 2-value property
            // pinned and a candidate in the 3-value one, give excludeSize 6 and maxCount 24/6=4,
            // which is the number of items sharing both values when every combination has an item.
            // The cap keeps excludeSize at most the item count, so maxCount is at least 1.
            int excludeSize=lockSize*selectedProp.getValues().length;
            if(excludeSize>=sku.getSkuItems().length){
                excludeSize=sku.getSkuItems().length;
            }
            Long[] vidArray=new Long[entry.getValue().size()];
            entry.getValue().toArray(vidArray);

            for(Long vid:vidArray){
                List<Pvid> tempFilterIdList=new ArrayList<Pvid>();
                if(filterIdList!=null){
                    tempFilterIdList.addAll(filterIdList);
                }
                tempFilterIdList.add(new Pvid(entry.getKey(),vid));

                int count=count(tempFilterIdList,zeroItems);
                int maxCount=sku.getSkuItems().length/excludeSize;
                // The vid is excluded only if exactly maxCount zero items contain the filter plus
                // this value.
                if(count==maxCount){
                    Set<Long> vidSet=zeroMap.get(entry.getKey());
                    if(vidSet==null){
                        vidSet=new HashSet<Long>();
                        zeroMap.put(entry.getKey(), vidSet);
                    }
                    vidSet.add(vid);
                }

            }
        }
        // Returns null rather than an empty map when nothing is excluded.
        if(zeroMap.size()==0){
            zeroMap=null;
        }
        return zeroMap;
    }

    /**
     * Returns all zero items for an empty filter and the ones passing selectItems otherwise, or
     * null when that result would be empty.
     */
    private List<SkuItem> selectZeroItems(List<Pvid> filterIdList){
        List<SkuItem> zeroItems;
        if((totalZeroItems==null||totalZeroItems.size()==0)){
            zeroItems=null;
        }else{
            zeroItems=totalZeroItems;
            if(filterIdList!=null&&filterIdList.size()>0){
                zeroItems=selectItems(filterIdList);
            }
            if(zeroItems.size()==0){
                zeroItems=null;
            }
        }
        return zeroItems;
    }

    /**
     * Collects, per pid, every vid on the paths of the given items, skipping pairs that match a
     * filter entry so pinned values are never candidates.
     */
    private Map<Long,Set<Long>> selectNodesFromItems(List<SkuItem> zeroItems,List<Pvid> filterIdList){
        Map<Long,Set<Long>> map=new HashMap<Long,Set<Long>>();
        for(SkuItem si:zeroItems){
            Pvid[] idArray=new Pvid[si.getPath().getItems().size()];
            si.getPath().getItems().toArray(idArray);
            for(Pvid pvid:idArray){
                if(isExist(filterIdList, pvid)){
                    continue;
                }
                Set<Long> vidSet=map.get(pvid.getPid());
                if(vidSet==null){
                    vidSet=new HashSet<Long>();
                    map.put(pvid.getPid(), vidSet);
                }
                vidSet.add(pvid.getVid());
            }
        }
        return map;
    }

    /**
     * Keeps the zero items for which contains(pvidList, null) holds, the same test count uses; the
     * path string is built only for the log.
     */
    private List<SkuItem> selectItems(List<Pvid> pvidList){
        List<SkuItem> result=new ArrayList<SkuItem>();
        String path="";
        if(pvidList!=null){
            for(Pvid pvid:pvidList){
                path+=(pvid.toString()+";");
            }
        }

        AppDebug.d("", "--------------------------begin--选择数量为0的SkuItem 过滤条件:"+path+"\n");
        for(SkuItem si:totalZeroItems){
            if(si.contains(pvidList,null)){
                AppDebug.d("", si.getPpath());
                result.add(si);
            }
        }
        AppDebug.d("", "--------------------------end--选择数量为0的SkuItem 过滤条件:"+path+"\n");
        return result;
    }

    /**
     * True when any list entry isMatch the given Pvid; false for a null list.
     */
    private boolean isExist(List<Pvid> list,Pvid pvid){
        boolean flag=false;
        if(list!=null){
            for(Pvid item:list){
                if(item.isMatch(pvid)){
                    flag=true;
                    break;
                }
            }
        }
        return flag;
    }

    /**
     * Counts the items passing contains(filterIdList, null).
     */
    private int count(List<Pvid> filterIdList,List<SkuItem> items){
        int i=0;
        for(SkuItem item:items){
            if(item.contains(filterIdList,null)){
                i++;
            }
        }
        return i;
    }
}
