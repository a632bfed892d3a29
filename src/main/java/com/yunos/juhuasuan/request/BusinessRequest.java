/*
 * Wraps the app's server calls in asynchronous loads through JuAsyncDataLoader: load() calls a
 * GeneralRequestDataService method, and postExecute() hands the data, status code and message to a
 * BusinessRequestListener. When a response fails, postExecute attaches an error listener that
 * shows the message in a confirm dialog through noramlBusinessError. actionErrorListener is then
 * called on the response unless the caller's onRequestDone returned true. The shared instance also
 * keeps paging state per category in mCategoryItem: last and requested page, accumulated items, a
 * busy flag, and the latest caller's listener and context. It keeps each category's previous page
 * in mCachePreItemList, which filterSameItem uses to drop items already delivered. The category,
 * video and recommend requests append into that state, getCategoryItemList and
 * getCurrCateogryPageNo read it, requestGetItemById refreshes items inside it, and
 * removeMCategoryItemData resets one category.
 */
package com.yunos.juhuasuan.request;

import android.content.Context;

import com.yunos.juhuasuan.R;
import com.yunos.tbsdk.bo.Address;
import com.yunos.juhuasuan.bo.CategoryMO;
import com.yunos.juhuasuan.bo.CountList;
import com.yunos.juhuasuan.bo.HomeCatesResponse;
import com.yunos.juhuasuan.bo.ItemMO;
import com.yunos.juhuasuan.bo.JoinGroupResult;
import com.yunos.juhuasuan.bo.JuOrderMO;
import com.yunos.juhuasuan.bo.JuScheduleMO;
import com.yunos.juhuasuan.bo.LogisticMO;
import com.yunos.juhuasuan.bo.Option;
import com.yunos.tbsdk.bo.OrderLogisticMo;
import com.yunos.juhuasuan.bo.PaginationItemComment;
import com.yunos.juhuasuan.bo.PaginationItemRate;
import com.yunos.juhuasuan.bo.ProvinceResponse;
import com.yunos.juhuasuan.bo.TbItemDetail;
import com.yunos.juhuasuan.bo.enumeration.OptionType;
import com.yunos.tbsdk.bo.orderdetail.OrderDetailMO;
import com.yunos.juhuasuan.component.dialog.CustomDialog;
import com.yunos.juhuasuan.request.item.GetCommentsRequest;
import com.yunos.juhuasuan.request.item.createorder.CreateOrderRequest;
import com.yunos.juhuasuan.request.item.createorder.CreateOrderResult;
import com.yunos.juhuasuan.request.item.sureorder.SureOrderRequest;
import com.yunos.juhuasuan.request.item.sureorder.SureOrderResult;
import com.yunos.juhuasuan.time.ServerTimeSynchronizer;
import com.yunos.juhuasuan.util.CityInfo;
import com.yunos.juhuasuan.util.ModelTranslator;
import com.yunos.tv.core.util.NetWorkUtil;
import com.yunos.tvtaobao.util.StringUtil;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.common.User;
import com.yunos.tv.core.request.AsyncDataLoader.DataLoadCallback;
import com.yunos.tv.core.request.ServiceCode;
import com.yunos.tv.core.request.ServiceResponse;
import com.yunos.tv.core.request.ServiceResponse.RequestErrorListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Obtained only through getBusinessRequest, since the constructor is private, so every caller
 * shares the same paging state and duplicate-filter cache until destory is called.
 */
public class BusinessRequest {
	private static final String TAG = "BusinessRequest";

	/**
	 * Created on the first getBusinessRequest call and cleared by destory; no lock guards either
	 * step.
	 */
	private static BusinessRequest mBusinessRequest;

	/**
	 * Paging state keyed by category id, plus the VIDEO_CATEGORY_ID and RECOMMEND_CATEGORY_ID
	 * keys. It is read and written without locking, unlike mCachePreItemList.
	 */
	private HashMap<String, CategoryRequestData> mCategoryItem = new HashMap<String, CategoryRequestData>();
	// 按分类缓存上一次返回的商品，用于过滤重复商品
	private HashMap<String, java.util.List<ItemMO>> mCachePreItemList = new HashMap<String, java.util.List<ItemMO>>();

    /**
     * Drops both the paging state and the duplicate-filter cache for cid. The next paged request
     * for it therefore starts again at page 1 with an empty list and compares against no earlier
     * page. A load already running for cid still completes, and some of the paged methods put
     * their entry back on success.
     */
    public void removeMCategoryItemData(String cid) {
    	mCategoryItem.remove(cid);
    	// filterSameItem is synchronized on this same instance, so this removal waits for a filter
    	// pass that is in progress instead of interleaving with it.
    	synchronized (this) {
    		mCachePreItemList.remove(cid);
    	}
    	AppDebug.i(TAG, "BusinessRequest.removeMCategoryItemData cid=" + cid);;
    }
    /**
     * VIDEO_CATEGORY_ID and RECOMMEND_CATEGORY_ID differ, so the video list and the recommend
     * list keep separate entries in mCategoryItem. filterSameItem returns null for the key "0".
     */
    public static final String VIDEO_CATEGORY_ID = "video";
    public static final String VIDEO_CATEGORY_NAME = "Video";
	public static final String RECOMMEND_CATEGORY_ID = "0";
	/**
	 * Lazily creates the shared instance, so cached category lists outlive the screens that
	 * requested them.
	 */
	public static BusinessRequest getBusinessRequest() {
		if (mBusinessRequest == null) {
			mBusinessRequest = new BusinessRequest();
		}

		return mBusinessRequest;
	}

	/**
	 * Only the static reference is cleared. The next getBusinessRequest builds a fresh instance
	 * with empty maps, while callbacks still in flight keep writing into the old instance's maps.
	 */
	public void destory() {
		mBusinessRequest = null;
	}

	/**
	 * onRequestDone receives data whose type depends on the request, with the status code and
	 * message. Returning true tells the caller's postExecute not to call actionErrorListener.
	 * checkNotRecycle gates delivery in most methods: when it returns false the listener is
	 * skipped and treated as not consuming.
	 */
	public static interface BusinessRequestListener {
		public boolean onRequestDone(Object data, int respCode, String msg);
		public boolean checkNotRecycle();
	}

	private BusinessRequest() {
	}

	/**
	 * 请求主页面的分类列表数据
	 * @param context
	 * @param listener
	 */
	public void requestGetTmsHomeCates(final Context context, final BusinessRequestListener listener) {
		// Uses the same pattern as most methods below: executeWithNoAutoLogin, a service call in
		// load, and a postExecute that registers a dialog listener on failure before giving the
		// listener the first chance to handle the result.
		JuAsyncDataLoader.executeWithNoAutoLogin(context, new DataLoadCallback<ServiceResponse<HomeCatesResponse>>() {

			@Override
			public ServiceResponse<HomeCatesResponse> load() {
				return GeneralRequestDataService.GetTmsHomeCates();
			}

			@Override
			public void preExecute() {
				// do nothing
			}

			@Override
			public void postExecute(ServiceResponse<HomeCatesResponse> result) {
				// The dialog listener is only registered here and nothing is shown yet. It is run
				// through actionErrorListener below, but only if the listener does not consume the
				// result.
				if (!result.isSucess()) {
					result.addErrorListener(new RequestErrorListener() {
						@Override
						public boolean onError(int errorCode, String errorMsg) {
							noramlBusinessError(context, errorMsg);
							return true;
						}
					});
				}

				// isConsume stays false when there is no listener or checkNotRecycle returns
				// false. In that case actionErrorListener is called even though nobody is left to
				// receive the data.
				boolean isConsume = false;
				if (listener != null && listener.checkNotRecycle()) {
					isConsume = listener.onRequestDone(result.getData(), result.getStatusCode(), result.getErrorMsg());
				}

				if (!isConsume) {
					result.actionErrorListener();
				}
			}

			@Override
			public void networkReconnected() {
				// do nothing
			}

			@Override
			public void networkCanceled() {
				// do nothing
			}
		});
	}

	/**
	 * 省市区
	 * @param context
	 * @param listener
	 */
	public void requestGetProvinces(final Context context, final BusinessRequestListener listener) {
		// Loads the province data in the same way as the home categories: failure gets a dialog
		// listener, and the listener decides whether the default error path runs.
		JuAsyncDataLoader.executeWithNoAutoLogin(context, new DataLoadCallback<ServiceResponse<ProvinceResponse>>() {

			@Override
			public ServiceResponse<ProvinceResponse> load() {
				return GeneralRequestDataService.GetProvinces();
			}

			@Override
			public void preExecute() {
				// do nothing
			}

			@Override
			public void postExecute(ServiceResponse<ProvinceResponse> result) {
				if (!result.isSucess()) {
					result.addErrorListener(new RequestErrorListener() {
						@Override
						public boolean onError(int errorCode, String errorMsg) {
							noramlBusinessError(context, errorMsg);
							return true;
						}
					});
				}

				boolean isConsume = false;
				if (listener != null && listener.checkNotRecycle()) {
					isConsume = listener.onRequestDone(result.getData(), result.getStatusCode(), result.getErrorMsg());
				}

				if (!isConsume) {
					result.actionErrorListener();
				}
			}

			@Override
			public void networkReconnected() {
				// do nothing
			}

			@Override
			public void networkCanceled() {
				// do nothing
			}
		});
	}

	/**
	 * 获取品牌的商品
	 * @param context
	 * @param listener
	 */
	public void requestGetBrandItems(final Context context, final String brandCode, final int page, final int pageSize, final BusinessRequestListener listener) {
		// Calls the same service method as requestGetOptionItems, with the brand option type's
		// platform id and brandCode as the option string.
		JuAsyncDataLoader.executeWithNoAutoLogin(context, new DataLoadCallback<ServiceResponse<CountList<ItemMO>>>() {

			@Override
			public ServiceResponse<CountList<ItemMO>> load() {
				return GeneralRequestDataService.getOptionItems(OptionType.Brand.getplatformId(), brandCode, page, pageSize);
			}

			@Override
			public void preExecute() {
				// do nothing
			}

			@Override
			public void postExecute(ServiceResponse<CountList<ItemMO>> result) {
				if (!result.isSucess()) {
					result.addErrorListener(new RequestErrorListener() {
						@Override
						public boolean onError(int errorCode, String errorMsg) {
							noramlBusinessError(context, errorMsg);
							return true;
						}
					});
				}

				boolean isConsume = false;
				if (listener != null && listener.checkNotRecycle()) {
					isConsume = listener.onRequestDone(result.getData(), result.getStatusCode(), result.getErrorMsg());
				}

				if (!isConsume) {
					result.actionErrorListener();
				}
			}

			@Override
			public void networkReconnected() {
				// do nothing
			}

			@Override
			public void networkCanceled() {
				// do nothing
			}
		});
	}

	/**
	 * 通过itemType、cateId查询对应的item
	 * @param context
	 * @param listener
	 */
	public void requestGetItemSearchs(final Context context, final Integer itemType, final String cateId, final Integer currPage, final Integer pageSize, final BusinessRequestListener listener) {
		// Overloads the String-typed version below, differing only in the second parameter
		// (Integer itemType or String queryType). A literal null passed as that argument is
		// ambiguous and does not compile.
		JuAsyncDataLoader.executeWithNoAutoLogin(context, new DataLoadCallback<ServiceResponse<CountList<ItemMO>>>() {

            @Override
            public ServiceResponse<CountList<ItemMO>> load() {
                return GeneralRequestDataService.GetCateItemsSearch(itemType, cateId, currPage, pageSize);
            }

            @Override
            public void preExecute() {
                // do nothing
            }

            @Override
            public void postExecute(ServiceResponse<CountList<ItemMO>> result) {
                if (!result.isSucess()) {
                    result.addErrorListener(new RequestErrorListener() {
                        @Override
                        public boolean onError(int errorCode, String errorMsg) {
                        	noramlBusinessError(context, errorMsg);
                            return true;
                        }
                    });
                }

                boolean isConsume = false;
                if (listener != null && listener.checkNotRecycle()) {
                    isConsume = listener.onRequestDone(result.getData(), result.getStatusCode(), result.getErrorMsg());
                }

                if (!isConsume) {
                    result.actionErrorListener();
                }
            }

            @Override
            public void networkReconnected() {
                // do nothing
            }

            @Override
            public void networkCanceled() {
                // do nothing
            }
        });
	}


	/**
	 * 通過queryType、tagKey查询对应的item
	 * @param context
	 * @param listener
	 */
	public void requestGetItemSearchs(final Context context, final String queryType, final String tag, final Integer currPage, final Integer pageSize, final BusinessRequestListener listener) {
		// Searches by query type and tag instead of item type and category. Paging and error
		// handling are the same as the overload above.
		JuAsyncDataLoader.executeWithNoAutoLogin(context, new DataLoadCallback<ServiceResponse<CountList<ItemMO>>>() {

            @Override
            public ServiceResponse<CountList<ItemMO>> load() {
                return GeneralRequestDataService.GetQueryTypeItemsSearch(queryType, tag, currPage, pageSize);
            }

            @Override
            public void preExecute() {
                // do nothing
            }

            @Override
            public void postExecute(ServiceResponse<CountList<ItemMO>> result) {
                if (!result.isSucess()) {
                    result.addErrorListener(new RequestErrorListener() {
                        @Override
                        public boolean onError(int errorCode, String errorMsg) {
                        	noramlBusinessError(context, errorMsg);
                            return true;
                        }
                    });
                }

                boolean isConsume = false;
                if (listener != null && listener.checkNotRecycle()) {
                    isConsume = listener.onRequestDone(result.getData(), result.getStatusCode(), result.getErrorMsg());
                }

                if (!isConsume) {
                    result.actionErrorListener();
                }
            }

            @Override
            public void networkReconnected() {
                // do nothing
            }

            @Override
            public void networkCanceled() {
                // do nothing
            }
        });
	}


	/**
	 * 通過platformId、optStr查询对应的item
	 * @param context
	 * @param listener
	 */
	public void requestGetOptionItems(final Context context, final String platformId, final String optStr, final Integer page, final Integer pageSize, final BusinessRequestListener listener) {
		// The generic form of requestGetBrandItems: the caller supplies the platform id and option
		// string that the brand version fixes.
		JuAsyncDataLoader.executeWithNoAutoLogin(context, new DataLoadCallback<ServiceResponse<CountList<ItemMO>>>() {

            @Override
            public ServiceResponse<CountList<ItemMO>> load() {
                return GeneralRequestDataService.getOptionItems(platformId, optStr, page, pageSize);
            }

            @Override
            public void preExecute() {
                // do nothing
            }

            @Override
            public void postExecute(ServiceResponse<CountList<ItemMO>> result) {
                if (!result.isSucess()) {
                    result.addErrorListener(new RequestErrorListener() {
                        @Override
                        public boolean onError(int errorCode, String errorMsg) {
                        	noramlBusinessError(context, errorMsg);
                            return true;
                        }
                    });
                }

                boolean isConsume = false;
                if (listener != null && listener.checkNotRecycle()) {
                    isConsume = listener.onRequestDone(result.getData(), result.getStatusCode(), result.getErrorMsg());
                }

                if (!isConsume) {
                    result.actionErrorListener();
                }
            }

            @Override
            public void networkReconnected() {
                // do nothing
            }

            @Override
            public void networkCanceled() {
                // do nothing
            }
        });
	}

	//获取选项列表
	public void requestGetOption(final Context context, final String platformId, final String optStr, final Integer page, final Integer pageSize, final BusinessRequestListener listener) {
		// Returns the option entries themselves (CountList of Option), not the items filed under
		// them.
		JuAsyncDataLoader.executeWithNoAutoLogin(context, new DataLoadCallback<ServiceResponse<CountList<Option>>>() {
			public ServiceResponse<CountList<Option>> load() {
				return GeneralRequestDataService.getOption(platformId, optStr, page, pageSize);
			}
			public void preExecute() {
			}
			public void postExecute(ServiceResponse<CountList<Option>> result) {
				if (!result.isSucess()) {
					result.addErrorListener(new RequestErrorListener() {
						@Override
						public boolean onError(int errorCode, String errorMsg) {
							noramlBusinessError(context, errorMsg);
							return true;
						}
					});
				}

				boolean isConsume = false;
				if (listener != null && listener.checkNotRecycle()) {
					isConsume = listener.onRequestDone(result.getData(), result.getStatusCode(), result.getErrorMsg());
				}

				if (!isConsume) {
					result.actionErrorListener();
				}
			}

			@Override
			public void networkReconnected() {
			}

			@Override
			public void networkCanceled() {
			}
		});
	}

	/**
	 * 请求当前城市
	 *
	 * @param context
	 * @param listener
	 */
	public void requestLocateCity(final Context context, final BusinessRequestListener listener) {
		// Differs from the other requests: the listener is called only when the status equals
		// SERVICE_OK, and checkNotRecycle is not consulted. A failure is silent, with no dialog
		// and no callback, so a caller cannot rely on being notified.
		JuAsyncDataLoader.executeWithNoAutoLogin(context, new DataLoadCallback<ServiceResponse<CityInfo>>() {
			@Override
			public ServiceResponse<CityInfo> load() {
				return GeneralRequestDataService.getLocateCity();
			}

			@Override
			public void postExecute(ServiceResponse<CityInfo> result) {
				if (result.getStatusCode() == ServiceCode.SERVICE_OK.getCode()) {

					if (listener != null) {
						listener.onRequestDone(result.getData(), result.getStatusCode(), result.getErrorMsg());
					}
				}
			}

			@Override
			public void preExecute() {
			}

			@Override
			public void networkReconnected() {
			}

			@Override
			public void networkCanceled() {
			}
		});
	}

	/**
	 * Fetches the front category options and converts them to CategoryMO before delivery, so the
	 * listener receives a CountList of CategoryMO rather than the Option list the service returns.
	 */
	public void requestCategory(final Context context, final Integer categoryType, final BusinessRequestListener listener) {
		JuAsyncDataLoader.executeWithNoAutoLogin(context, new DataLoadCallback<ServiceResponse<CountList<Option>>>() {
			public ServiceResponse<CountList<Option>> load() {
                return GeneralRequestDataService.getFrontCategory();
			}

			public void preExecute() {
			}

			public void postExecute(ServiceResponse<CountList<Option>> result) {
				if (!result.isSucess()) {
					result.addErrorListener(new RequestErrorListener() {
						@Override
						public boolean onError(int errorCode, String errorMsg) {
						    noramlBusinessError(context, errorMsg);
							return true;
						}
					});
				}

				boolean isConsume = false;
				if (listener != null && listener.checkNotRecycle()) {
				    // The conversion is done only when the listener will be called. When there is
				    // no data, the listener receives null together with the failure code.
				    CountList<CategoryMO> cates = null;
				    if (result != null && result.getData() != null) {
				        cates = ModelTranslator.translateCategory(result.getData());
				    }
					isConsume = listener.onRequestDone(cates, result.getStatusCode(), result.getErrorMsg());
				}

				if (!isConsume) {
					result.actionErrorListener();
				}
			}

			@Override
			public void networkReconnected() {
			}

			@Override
			public void networkCanceled() {
			}
		});
	}

	/**
	 * 请求商品的评价
	 *
	 * @param context
	 * @param itemId
	 * @param pageNo
	 * @param pageSize
	 * @param listener
	 */
	public void requestItemRates(final Context context, final long itemId, final int pageNo, final int pageSize, final BusinessRequestListener listener) {
		// Item rates for one page. pageNo and pageSize are passed to the service unchanged.
		JuAsyncDataLoader.executeWithNoAutoLogin(context, new DataLoadCallback<ServiceResponse<PaginationItemRate>>() {

			@Override
			public ServiceResponse<PaginationItemRate> load() {
				return GeneralRequestDataService.getItemRates(itemId, pageNo, pageSize);
			}

			@Override
			public void postExecute(ServiceResponse<PaginationItemRate> result) {

				if (!result.isSucess()) {
					result.addErrorListener(new RequestErrorListener() {
						@Override
						public boolean onError(int errorCode, String errorMsg) {
							noramlBusinessError(context, errorMsg);
							return true;
						}
					});
				}

				boolean isConsume = false;
				if (listener != null && listener.checkNotRecycle()) {
					isConsume = listener.onRequestDone(result.getData(), result.getStatusCode(), result.getErrorMsg());
				}

				if (!isConsume) {
					result.actionErrorListener();
				}
			}

			@Override
			public void preExecute() {

			}

			@Override
			public void networkReconnected() {

			}

			@Override
			public void networkCanceled() {

			}
		});
	}

	/**
	 * 请求 comments for the item
	 *
	 * @param actionNumId numerical id for the item
	 */
	public void requestComments(final Context context, final Long userNumId, final Long actionNumId, final Integer currPage, final BusinessRequestListener listener) {
		// The request object is built and given its page before the async call starts. load
		// therefore sends exactly the currPage passed in, even if the caller changes its own
		// variables afterwards.
		final GetCommentsRequest request = new GetCommentsRequest(userNumId, actionNumId);
		request.setCurrPage(currPage);

		JuAsyncDataLoader.executeWithNoAutoLogin(context, new DataLoadCallback<ServiceResponse<PaginationItemComment>>() {

			@Override
			public ServiceResponse<PaginationItemComment> load() {
				return GeneralRequestDataService.getComments(request);
			}

			@Override
			public void postExecute(ServiceResponse<PaginationItemComment> result) {

				if (!result.isSucess()) {
					result.addErrorListener(new RequestErrorListener() {
						@Override
						public boolean onError(int errorCode, String errorMsg) {
							noramlBusinessError(context, errorMsg);
							return true;
						}
					});
				}

				boolean isConsume = false;
				if (listener != null && listener.checkNotRecycle()) {
					isConsume = listener.onRequestDone(result.getData(), result.getStatusCode(), result.getErrorMsg());
				}

				if (!isConsume) {
					result.actionErrorListener();
				}
			}

			@Override
			public void preExecute() {

			}

			@Override
			public void networkReconnected() {

			}

			@Override
			public void networkCanceled() {

			}
		});
	}

	/**
	 * 请求 comments for the item
	 *
	 * @param tbitem item to request
	 */
	public void requestComments(final Context context, final TbItemDetail tbitem, final Integer currPage, final BusinessRequestListener listener) {

		// This overload derives the ids from the item detail and needs getSeller() and getItem()
		// to be non-null.
		Long userNumId = tbitem.getSeller().getUserNumId();
		Long itemNumId = tbitem.getItem().getItemNumId();

		// Delegates to the id-based overload, which does the async load and error handling.
		requestComments(context, userNumId, itemNumId, currPage, listener);

	}

	/**
	 * 更新服务时间
	 *
	 * @param context
	 * @param listener
	 */
	public void requestUpdatServerTime(final Context context, final BusinessRequestListener listener) {

		// Returns without any callback when the network is unavailable or ServerTimeSynchronizer
		// already reports server time. Callers must not wait for onRequestDone in those cases.
		if (!NetWorkUtil.isNetWorkAvailable() || ServerTimeSynchronizer.isServerTime()) {
			return;
		}

		JuAsyncDataLoader.executeWithNoAutoLogin(context, new DataLoadCallback<ServiceResponse<Long>>() {

			@Override
			public ServiceResponse<Long> load() {
				return GeneralRequestDataService.getServerTime();
			}

			@Override
			public void postExecute(ServiceResponse<Long> result) {

				if (!result.isSucess()) {
					result.addErrorListener(new RequestErrorListener() {
						@Override
						public boolean onError(int errorCode, String errorMsg) {
							noramlBusinessError(context, errorMsg);
							return true;
						}
					});
				}

				// Failure or missing data yields 0 rather than null. The listener receives a boxed
				// Long in every case that reaches it, so 0 marks "no server time".
				long t = 0;
				if (result != null && result.isSucess() && result.getData() != null) {
					t = result.getData();
				}
				boolean isConsume = false;
				if (listener != null && listener.checkNotRecycle()) {
					isConsume = listener.onRequestDone(t, result.getStatusCode(), result.getErrorMsg());
				}

				if (!isConsume) {
					result.actionErrorListener();
				}
			}

			@Override
			public void preExecute() {
			}

			@Override
			public void networkReconnected() {
			}

			@Override
			public void networkCanceled() {
			}
		});

	}

	/**
	 * 请求分类的内容
	 *
	 * @param context
	 * @param cate
	 * @param pageSize
	 * @param listener
	 */
	public void requestBDGetCategoryItemList(final Context context, final CategoryMO cate, final Integer pageSize, final BusinessRequestListener listener) {
		// Keeps paging state for cate's cid in mCategoryItem. A new entry starts at mCurrPageNo -1
		// with an empty list. The request number is computed further down.
		CategoryRequestData currCategory = null;
		if (!mCategoryItem.containsKey(cate.getCid())) {
            currCategory = new CategoryRequestData();
            currCategory.mItemList = new ArrayList<>();
            currCategory.mCurrPageNo = -1;
            mCategoryItem.put(cate.getCid(), currCategory);
        } else {
            currCategory = mCategoryItem.get(cate.getCid());
        }

		// Context and listener are replaced before the busy check, so a second call made during a
		// load redirects the pending result and its error dialog to the newest caller.
		currCategory.mContext = context;
		currCategory.mListener = listener;

		AppDebug.i(TAG, "requestGetCategoryItemList isLoading=" + currCategory.mIsLoading);
		// While a page for this category is loading, further calls only update the listener and
		// context above and start no second request.
		if (currCategory.mIsLoading)
            return;

		currCategory.mIsLoading = true;

		// Example: a new entry has mCurrPageNo -1, so this gives 0, which is raised to 1. After
		// page 1 succeeds, mCurrPageNo is 1 and the next call asks for 2. A failure leaves
		// mCurrPageNo unchanged, so the same page is asked for again.
		currCategory.mRequestPageNo = currCategory.mCurrPageNo + 1;
		if (currCategory.mRequestPageNo < 1) {
			currCategory.mRequestPageNo = 1;
		}

        final CategoryRequestData data = currCategory;
		JuAsyncDataLoader.executeWithNoAutoLogin(context, new DataLoadCallback<ServiceResponse<CountList<ItemMO>>>() {

			@Override
			public ServiceResponse<CountList<ItemMO>> load() {
				ServiceResponse<CountList<ItemMO>> result;
				// The fetched page is passed through filterSameItem against this cid's previous
				// page. The server's paging metadata is then copied onto the filtered list, so
				// current page, item count and total pages describe the server page rather than
				// the number of items kept.
				result = GeneralRequestDataService.getBDCategoryItems(cate.getOptStr(), data.mRequestPageNo, pageSize);
				if (result != null && result.getData() != null) {
				    CountList<ItemMO> validItemList = filterSameItem(cate.getCid(), result.getData());
				    validItemList.setCurrentPage(result.getData().getCurrentPage());
				    validItemList.setItemCount(result.getData().getItemCount());
				    validItemList.setPageSize(result.getData().getPageSize());
				    validItemList.setTotalPage(result.getData().getTotalPage());
				    result.setData(validItemList);
				}

				return result;
			}

			@Override
			public void preExecute() {
				// do nothing
			}

			@Override
			public void postExecute(ServiceResponse<CountList<ItemMO>> result) {
				// The entry is read again by cid instead of using data. If removeMCategoryItemData
				// ran during the load, currCategory is null, no dialog listener is attached, and
				// the listener is not called.
				CategoryRequestData currCategory = null;
		        if (mCategoryItem.containsKey(cate.getCid())) {
		        	currCategory = mCategoryItem.get(cate.getCid());
		        	currCategory.mIsLoading = false;
		        }

				if (!result.isSucess()) {
					if (currCategory != null && currCategory.mContext != null) {
					    final Context currContext = currCategory.mContext;
						result.addErrorListener(new RequestErrorListener() {
							@Override
							public boolean onError(int errorCode, String errorMsg) {
								noramlBusinessError(currContext, errorMsg);
								return true;
							}
						});
					}
				} else {
					if (result != null && result.getData() != null) {
						// The page number advances on any success with data, even if every item
						// was filtered out. The items are appended to the running list. The put
						// re-inserts the entry if it was removed during the load, with its loading
						// flag cleared.
						data.mIsLoading = false;
						data.mCurrPageNo = data.mRequestPageNo;
						data.mItemList.addAll(result.getData());
						mCategoryItem.put(cate.getCid(), data);
					}
				}

				// The listener comes from the entry, meaning the latest caller, not the listener
				// argument of this call. checkNotRecycle is not consulted on this path.
				boolean isConsume = false;
				if (currCategory != null) {
					BusinessRequestListener currListener = currCategory.mListener;
					if (currListener != null) {
						isConsume = currListener.onRequestDone(result.getData(), result.getStatusCode(), result.getErrorMsg());
					}
				}

				if (!isConsume) {
					result.actionErrorListener();
				}

			}

			@Override
			public void networkReconnected() {
				// do nothing
			}

			@Override
			public void networkCanceled() {
				// do nothing
			}
		});
	}

	/**
	 * Paging state for one category. mCurrPageNo is the last page loaded successfully (-1 before
	 * any page in the paged methods, 0 for the recommend entry). mRequestPageNo is the page in
	 * flight. mIsLoading blocks overlapping loads. mListener and mContext are those of the most
	 * recent caller.
	 */
	private class CategoryRequestData {
		List<ItemMO> mItemList;
		boolean mIsLoading;
		int mCurrPageNo;
		int mRequestPageNo;

		BusinessRequestListener mListener;
		Context mContext;
	}

	/**
	 * Uses the same paging scheme as requestBDGetCategoryItemList but loads through getItems. It
	 * also differs after the load: the listener is called even if the entry was removed meanwhile,
	 * and the busy flag is cleared only after the listener runs.
	 */
	public void requestGetCategoryItemList(final Context context, final CategoryMO cate, final Integer pageSize, final BusinessRequestListener listener) {
        CategoryRequestData currCategory = null;
        if (!mCategoryItem.containsKey(cate.getCid())) {
            currCategory = new CategoryRequestData();
            currCategory.mItemList = new ArrayList<>();
            currCategory.mCurrPageNo = -1;
            mCategoryItem.put(cate.getCid(), currCategory);
        } else {
            currCategory = mCategoryItem.get(cate.getCid());
        }

        currCategory.mContext = context;
        currCategory.mListener = listener;

        AppDebug.i(TAG, "requestGetCategoryItemList isLoading=" + currCategory.mIsLoading);
        if (currCategory.mIsLoading)
            return;

        currCategory.mIsLoading = true;

        // Same page arithmetic as above: -1 becomes 0 and is raised to 1, then each success moves
        // one page further.
        currCategory.mRequestPageNo = currCategory.mCurrPageNo + 1;
        if (currCategory.mRequestPageNo < 1) {
            currCategory.mRequestPageNo = 1;
        }

        final CategoryRequestData data = currCategory;
		JuAsyncDataLoader.executeWithNoAutoLogin(context, new DataLoadCallback<ServiceResponse<CountList<ItemMO>>>() {

			@Override
			public ServiceResponse<CountList<ItemMO>> load() {
				ServiceResponse<CountList<ItemMO>> result;
				// The fourth argument is always null here. The page number is read from data at
				// load time, which is the value set just before the call.
				result = GeneralRequestDataService.getItems(cate.getOptStr(), data.mRequestPageNo, pageSize, null);

				if (result != null && result.getData() != null) {
				    // The filtered list replaces the response data, with the server's paging
				    // metadata copied on, so the listener and the accumulated list see only items
				    // not in the previous page.
				    CountList<ItemMO> validItemList = filterSameItem(cate.getCid(), result.getData());
                    AppDebug.i(TAG, "BusinessRequest.requestGetCategoryItemList.load validItemList=" + validItemList + ", result.getData()=" + result.getData());
				    validItemList.setCurrentPage(result.getData().getCurrentPage());
				    validItemList.setItemCount(result.getData().getItemCount());
				    validItemList.setPageSize(result.getData().getPageSize());
				    validItemList.setTotalPage(result.getData().getTotalPage());
				    result.setData(validItemList);
				}

				return result;
			}

			@Override
			public void preExecute() {
				// do nothing
			}

			@Override
			public void postExecute(ServiceResponse<CountList<ItemMO>> result) {
				AppDebug.i(TAG, "BusinessRequest.requestGetCategoryItemList postExecute result=" + result);
				// Starts from data, so the result still reaches a listener when the entry was
				// removed during the load. If the entry was removed and recreated meanwhile, the
				// new entry's listener is used, and the put below overwrites that new entry with
				// data.
				CategoryRequestData currCategory = data;
		        if (mCategoryItem.containsKey(cate.getCid())) {
		        	currCategory = mCategoryItem.get(cate.getCid());
                    AppDebug.i(TAG, "BusinessRequest.requestGetCategoryItemList postExecute 1 currCategory=" + currCategory);
		        }

				if (!result.isSucess()) {
					if (currCategory != null && currCategory.mContext != null) {
					    final Context currContext = currCategory.mContext;
						result.addErrorListener(new RequestErrorListener() {
							@Override
							public boolean onError(int errorCode, String errorMsg) {
								noramlBusinessError(currContext, errorMsg);
								return true;
							}
						});
					}
				} else if (result != null && result.getData() != null && result.isSucess()) {
					// The page counter advances on any successful response with data, even when
					// filtering removed every item. The surviving items are appended to the
					// running list.
					data.mCurrPageNo = data.mRequestPageNo;
					data.mItemList.addAll(result.getData());
					mCategoryItem.put(cate.getCid(), data);
					AppDebug.i(TAG, "BusinessRequest.requestGetCategoryItemList postExecute category=" + data);
				}

				boolean isConsume = false;
                AppDebug.i(TAG, "BusinessRequest.requestGetCategoryItemList postExecute 3 currCategory=" + currCategory);
				if (currCategory != null) {
					BusinessRequestListener currListener = currCategory.mListener;
                    AppDebug.i(TAG, "BusinessRequest.requestGetCategoryItemList postExecute currListener=" + currListener);
					if (currListener != null) {
						isConsume = currListener.onRequestDone(result.getData(), result.getStatusCode(), result.getErrorMsg());
					}
				}

				// The flag is cleared only after onRequestDone returns. A request for the same
				// category made from inside onRequestDone therefore sees mIsLoading still true and
				// returns without loading.
				if (currCategory != null) {
				    currCategory.mIsLoading = false;
				}

				if (!isConsume) {
					result.actionErrorListener();
				}

			}

			@Override
			public void networkReconnected() {
				// do nothing
			}

			@Override
			public void networkCanceled() {
				// do nothing
			}
		});
	}

	/**
	 * Loads the recommend list once: the first call fetches 30 items of page 0 through getItems
	 * with no option string, and later calls are answered from the stored list without a request.
	 */
	public void requestGetRecommendList(final Context context, final BusinessRequestListener listener) {
        if (!mCategoryItem.containsKey(RECOMMEND_CATEGORY_ID)) {
            CategoryRequestData category = new CategoryRequestData();
            category.mItemList = new ArrayList<ItemMO>();
            // Starts at 0 instead of -1, so getCurrCateogryPageNo reports 0 for the recommend
            // entry, and the paged increment is never used for it.
            category.mCurrPageNo = 0;
            // The entry is stored before the request goes out. Calls made while it is loading take
            // the cached branch and get API_NO_DATA from the still-empty list.
            mCategoryItem.put(RECOMMEND_CATEGORY_ID.toString(), category);

    		JuAsyncDataLoader.executeWithNoAutoLogin(context, new DataLoadCallback<ServiceResponse<CountList<ItemMO>>>() {
				@Override
				public ServiceResponse<CountList<ItemMO>> load() {
					return GeneralRequestDataService.getItems(null, 0, 30, null);
				}

				@Override
				public void preExecute() {
					// ignore
				}

				@Override
				public void postExecute(ServiceResponse<CountList<ItemMO>> result) {
                    if (!result.isSucess()) {
                        // Removing the entry on failure lets the next call fetch again instead of
                        // caching an empty list forever.
                        mCategoryItem.remove(RECOMMEND_CATEGORY_ID);
                        result.addErrorListener(new RequestErrorListener() {
                            @Override
                            public boolean onError(int errorCode, String errorMsg) {
                            	noramlBusinessError(context, errorMsg);
                                return true;
                            }
                        });
                    } else {
                        if (result != null && result.getData() != null) {
                            // The fetched items are appended to the entry created before the
                            // request. They do not pass through filterSameItem, and mCurrPageNo
                            // stays 0.
                            CategoryRequestData cagegory = mCategoryItem.get(RECOMMEND_CATEGORY_ID);
                            cagegory.mItemList.addAll(result.getData());
                            mCategoryItem.put(RECOMMEND_CATEGORY_ID.toString(), cagegory);
                        }
                    }

                    boolean isConsume = false;
                    if (listener != null && listener.checkNotRecycle()) {
                        isConsume = listener.onRequestDone(result.getData(), result.getStatusCode(), result.getErrorMsg());
                    }

                    if (!isConsume) {
                        result.actionErrorListener();
                    }
				}

				@Override
				public void networkReconnected() {
					// ignore
				}

				@Override
				public void networkCanceled() {
					// ignore
				}
			});
        } else {
            // If the first fetch is still running, the entry holds an empty list and the call
            // reports API_NO_DATA. A failed fetch removes the entry, so the next call fetches
            // again.
            CategoryRequestData cagegory = mCategoryItem.get(RECOMMEND_CATEGORY_ID);
            ServiceCode serviceCode;
            List<ItemMO> itemList = null;
            if (cagegory.mItemList != null && cagegory.mItemList.size() > 0) {
                serviceCode = ServiceCode.SERVICE_OK;
                itemList = cagegory.mItemList;
            } else {
                serviceCode = ServiceCode.API_NO_DATA;
            }

            // The cached path answers at once, on the calling thread. No request is made, no
            // dialog is possible, and the return value of onRequestDone is ignored.
            if (listener != null && listener.checkNotRecycle()) {
                listener.onRequestDone(itemList, serviceCode.getCode(), serviceCode.getMsg());
            }
        }
    }

	public void requestGetItemDetail(final Context context, final Long itemId, final BusinessRequestListener listener) {
		// Loads one item's detail by id. There is no caching; failure handling follows the common
		// pattern.
		JuAsyncDataLoader.executeWithNoAutoLogin(context, new DataLoadCallback<ServiceResponse<TbItemDetail>>() {

			@Override
			public ServiceResponse<TbItemDetail> load() {
			    return GeneralRequestDataService.getTbItemDetail(itemId);
			}

			@Override
			public void preExecute() {
				// do nothing
			}

			@Override
			public void postExecute(ServiceResponse<TbItemDetail> result) {

				if (!result.isSucess()) {
					result.addErrorListener(new RequestErrorListener() {
						@Override
						public boolean onError(int errorCode, String errorMsg) {
							noramlBusinessError(context, errorMsg);
							return true;
						}
					});
				}

				boolean isConsume = false;
				if (listener != null && listener.checkNotRecycle()) {
					isConsume = listener.onRequestDone(result.getData(), result.getStatusCode(), result.getErrorMsg());
				}
                if (!isConsume) {
                    result.actionErrorListener();
                }
			}

			@Override
			public void networkReconnected() {
				// do nothing
			}

			@Override
			public void networkCanceled() {
				// do nothing

			}

		});
	}

	/**
	 * categoryId is used only to refresh that category's cached list after a successful load; the
	 * fetch itself uses juId alone.
	 */
	public void requestGetItemById(final Context context, final String categoryId, final Long juId, final BusinessRequestListener listener) {
		JuAsyncDataLoader.executeWithNoAutoLogin(context, new DataLoadCallback<ServiceResponse<ItemMO>>() {

			@Override
			public ServiceResponse<ItemMO> load() {
				return GeneralRequestDataService.getItemById(juId);
			}

			@Override
			public void preExecute() {
				// do nothing
			}

			@Override
			public void postExecute(ServiceResponse<ItemMO> result) {

				if (!result.isSucess()) {
					result.addErrorListener(new RequestErrorListener() {
						@Override
						public boolean onError(int errorCode, String errorMsg) {
							noramlBusinessError(context, errorMsg);
							return true;
						}
					});
				} else {
                    // Successful data is written into matching items of categoryId's cached list.
                    // Lists already handed out by getCategoryItemList, which share those item
                    // objects, show the refreshed values.
                    updateCategoryListGoodsInfo(categoryId, result.getData());
				}

				// Missing data gets a second dialog listener with the jhs_curr_goods_not_stock
				// string. The check is separate from the success test, so a failed response
				// without data carries both dialog listeners.
				if (result.getData() == null) {
                    result.addErrorListener(new RequestErrorListener() {
                        @Override
                        public boolean onError(int errorCode, String errorMsg) {
                            noramlBusinessError(context, context.getString(R.string.jhs_curr_goods_not_stock));
                            return true;
                        }
                    });
                }


				boolean isConsume = false;
				if (listener != null && listener.checkNotRecycle()) {
					isConsume = listener.onRequestDone(result.getData(), result.getStatusCode(), result.getErrorMsg());
				}
                if (!isConsume) {
                    result.actionErrorListener();
                }
			}

			@Override
			public void networkReconnected() {
				// do nothing
			}

			@Override
			public void networkCanceled() {
				// do nothing

			}

		});
	}

	public void requestGetAddressList(final Context context, final BusinessRequestListener listener) {
		// Uses execute rather than executeWithNoAutoLogin, as do the other session-based requests
		// below. The session id is read inside load, at the time the request runs.
		JuAsyncDataLoader.execute(context, new DataLoadCallback<ServiceResponse<List<Address>>>() {
			
			@Override
			public ServiceResponse<List<Address>> load() {
				return GeneralRequestDataService.getAddressList(User.getSessionId());
			}
			
			@Override
			public void preExecute() {
				
			}
			
			@Override
			public void postExecute(ServiceResponse<List<Address>> result) {
				if (!result.isSucess()) {
					result.addErrorListener(new RequestErrorListener() {
						@Override
						public boolean onError(int errorCode, String errorMsg) {
							noramlBusinessError(context, errorMsg);
							return true;
						}
					});
				}
				
				boolean isConsume = false;
				if (listener != null && listener.checkNotRecycle()) {
					isConsume = listener.onRequestDone(result.getData(), result.getStatusCode(), result.getErrorMsg());
				}
                if (!isConsume) {
                    result.actionErrorListener();
                }
			}
			
			@Override
			public void networkReconnected() {
				
			}
			
			@Override
			public void networkCanceled() {
				
			}
		});
	}

	public void requestJoinGroup(final Context context, final Long itemId, final BusinessRequestListener listener) {
		// Join requests are sent with the session id read in load. The result keeps the server's
		// JoinGroupResult, whose code and message drive the error text below.
		JuAsyncDataLoader.execute(context, new DataLoadCallback<ServiceResponse<JoinGroupResult>>() {

			@Override
			public ServiceResponse<JoinGroupResult> load() {
				return GeneralRequestDataService.joinGroup(User.getSessionId(), itemId);
			}

			@Override
			public void preExecute() {
				// do nothing
			}

			@Override
			public void postExecute(final ServiceResponse<JoinGroupResult> result) {

				if (!result.isSucess()) {
					// When the error message is the literal text "UNKNOWN_FAIL_MSG", the dialog
					// shows the message carried in the result data instead, when there is data.
					if (result.getErrorMsg().equals("UNKNOWN_FAIL_MSG")) {
						result.addErrorListener(new RequestErrorListener() {
							@Override
							public boolean onError(int errorCode, String errorMsg) {
								noramlBusinessError(context, result.getData() != null ? result.getData().getMessage() : errorMsg);
								return true;
							}
						});
					} else {
						result.addErrorListener(new RequestErrorListener() {
							@Override
							public boolean onError(int errorCode, String errorMsg) {
								JoinGroupResult joinGroupResult = result.getData();
								// Missing data becomes -1, which matches neither of the fixed
								// codes and so falls to the message branch. Codes 5 and 0 always
								// replace the server text with the jhs_no_pay and
								// jhs_account_error strings.
								int resultCode = joinGroupResult == null ? -1 : joinGroupResult.getResultCode();
								if (resultCode == 5) {
									noramlBusinessError(context, context.getResources().getString(R.string.jhs_no_pay));
								} else if (resultCode == 0) {
									noramlBusinessError(context, context.getResources().getString(R.string.jhs_account_error));
								} else {
									// An empty errorMsg or the literal text "null" is replaced by
									// the server message from the result, when there is one.
									String msg = StringUtil.isEmpty(errorMsg) || errorMsg.equals("null") ? (joinGroupResult != null ? joinGroupResult.getMessage() : errorMsg) : errorMsg;
                                    noramlBusinessError(context, msg);
								}
								return true;
							}
						});
					}
				}

				boolean isConsume = false;
				if (listener != null && listener.checkNotRecycle()) {
					isConsume = listener.onRequestDone(result.getData(), result.getStatusCode(), result.getErrorMsg());
				}
                if (!isConsume) {
                    result.actionErrorListener();
                }
			}

			@Override
			public void networkReconnected() {
				// do nothing
			}

			@Override
			public void networkCanceled() {
				// do nothing
			}

		});
	}

	public void requestSureJoin(final Context context, final ItemMO juItem, final Long skuId,final int quantity, final String tgKey, final String deliveryId, final BusinessRequestListener listener) {
		// This variant builds the SureOrderRequest itself inside load, from the item's seller and
		// item ids plus the quantity, sku, key and delivery arguments.
		DataLoadCallback<ServiceResponse<SureOrderResult>> suerJoinCallBack = new DataLoadCallback<ServiceResponse<SureOrderResult>>() {
			
			@Override
			public ServiceResponse<SureOrderResult> load() {
				SureOrderRequest request = new SureOrderRequest(User.getSessionId(), juItem.getSellerId(), juItem.getItemId(), skuId, quantity, tgKey, deliveryId);
				ServiceResponse<SureOrderResult> sr = GeneralRequestDataService.sureOrder(request);
				if (sr != null && sr.getData() != null) {
					// The request that produced the answer is stored on the result, so the
					// listener's SureOrderResult carries everything needed to resubmit or build
					// the order.
					sr.getData().setRequest(request);
				}
				return sr;
			}
			
			@Override
			public void preExecute() {
				
			}
			
			@Override
			public void postExecute(final ServiceResponse<SureOrderResult> result) {
				if (!result.isSucess()) {
					// A NO_ADDRESS error code has its message replaced before the listener runs,
					// so the listener and the dialog both get the jhs_no_address text instead of
					// the server's message.
					if ("NO_ADDRESS".equals(result.getErrorCode())) {
						result.setErrorMsg(context.getResources().getString(R.string.jhs_no_address));
					}
					result.addErrorListener(new RequestErrorListener() {
						@Override
						public boolean onError(int errorCode, String errorMsg) {
							noramlBusinessError(context, errorMsg);
							return true;
						}
					});
				}
				
				boolean isConsume = false;
				if (listener != null && listener.checkNotRecycle()) {
					isConsume = listener.onRequestDone(result.getData(), result.getStatusCode(), result.getErrorMsg());
				}
                if (!isConsume) {
                    result.actionErrorListener();
                }
			}
			
			@Override
			public void networkReconnected() {
				
			}
			
			@Override
			public void networkCanceled() {
				
			}
		};
		
		JuAsyncDataLoader.execute(context, suerJoinCallBack);
		
	}

	/**
	 * This variant reuses a request built earlier and changes only its delivery id before sending.
	 */
	public void requestSureJoin(final Context context, final SureOrderRequest request, final String deliveryId, final BusinessRequestListener listener) {
		DataLoadCallback<ServiceResponse<SureOrderResult>> suerJoinCallBack = new DataLoadCallback<ServiceResponse<SureOrderResult>>() {

			@Override
			public ServiceResponse<SureOrderResult> load() {
				AppDebug.i("requestSureJoin", "SureOrderRequest request.deliveryId = " + request.getDeliveryId());
				SureOrderRequest sureOrderRequest = request;
				// sureOrderRequest is the caller's own object, not a copy. The new delivery id
				// therefore remains on the caller's request after this call.
				sureOrderRequest.setDeliveryId(deliveryId);
				AppDebug.i("requestSureJoin", "SureOrderRequest sureOrderRequest.deliveryId = " + sureOrderRequest.getDeliveryId());
				ServiceResponse<SureOrderResult> sr = GeneralRequestDataService.sureOrder(sureOrderRequest);
				if (sr != null && sr.getData() != null) {
					sr.getData().setRequest(sureOrderRequest);
				}
				return sr;
			}

			@Override
			public void preExecute() {

			}

			@Override
			public void postExecute(final ServiceResponse<SureOrderResult> result) {
				if (!result.isSucess()) {
					result.addErrorListener(new RequestErrorListener() {
						@Override
						public boolean onError(int errorCode, String errorMsg) {
							noramlBusinessError(context, errorMsg);
							return true;
						}
					});
				}

				boolean isConsume = false;
				if (listener != null && listener.checkNotRecycle()) {
					isConsume = listener.onRequestDone(result.getData(), result.getStatusCode(), result.getErrorMsg());
				}
				if (!isConsume) {
					result.actionErrorListener();
				}
			}

			@Override
			public void networkReconnected() {

			}

			@Override
			public void networkCanceled() {

			}
		};

		JuAsyncDataLoader.execute(context, suerJoinCallBack);

	}

	public void requestCreateOrder(final Context context, final CreateOrderRequest request, final BusinessRequestListener listener) {
		// The initial create call happens inside load, so any polling below also runs inside load
		// and delays postExecute until it ends.
		DataLoadCallback<ServiceResponse<CreateOrderResult>> creatOrderCallBack = new DataLoadCallback<ServiceResponse<CreateOrderResult>>() {

			@Override
			public ServiceResponse<CreateOrderResult> load() {
				ServiceResponse<CreateOrderResult> sr = GeneralRequestDataService.createOrder(request);
				// Polling starts only for an API error whose code is CREATE_ORDER_ING. Any other
				// first answer, success or failure, is returned at once.
				if (sr.isApiError() && "CREATE_ORDER_ING".equals(sr.getErrorCode())) {
					//如果不是因为其它的问题，只是由于下单进行中的，则需轮询下单结果
					long timeBegin = System.currentTimeMillis();
					CreateOrderResult lastData = sr.getData();
					// Polls every 2 seconds until a response succeeds, the server answers another
					// error code than CREATE_ORDER_ING (the order failed, e.g. out of stock), or more
					// than 3 * 60 * 1000 = 180000 ms have passed, so load() can block for about three
					// minutes and send roughly 90 follow-up requests. A failure without an error code
					// (no network, no answer) keeps the loop going until the time limit.
					while (true) {
						long timeEnd = System.currentTimeMillis();
						if(sr.isSucess() || (sr.isApiError() && !"CREATE_ORDER_ING".equals(sr.getErrorCode()))
								|| (timeEnd - timeBegin) > 3 * 60 * 1000) {
							//请求成功、下单失败、或下单时长超过3分钟，跳出轮询
							break;
						}

						// An interrupt is swallowed and the next poll goes out at once. Only
						// success, a final failure or the time limit ends the loop.
						try {
							//下单进行中，则等待后轮询
							Thread.sleep(2 * 1000);
						} catch (InterruptedException e) {
							// ignore
						}
						// Each poll takes the order key from the latest response that carried a
						// CreateOrderResult, so a poll without data keeps the earlier key.
						sr = GeneralRequestDataService.obatinOrder(lastData.getOrderKey());
						if (sr.getData() != null) {
							lastData = sr.getData();
						}
					}
				}

				return sr;
			}

			@Override
			public void preExecute() {

			}

			@Override
			public void postExecute(final ServiceResponse<CreateOrderResult> result) {
				if (!result.isSucess()) {
					result.addErrorListener(new RequestErrorListener() {
						@Override
						public boolean onError(int errorCode, String errorMsg) {
							noramlBusinessError(context, errorMsg);
							return true;
						}
					});
				}

				boolean isConsume = false;
				if (listener != null && listener.checkNotRecycle()) {
					// Unlike the other requests, the listener receives the whole ServiceResponse
					// rather than getData(), so it can read the error code and the order data
					// together.
					isConsume = listener.onRequestDone(result, result.getStatusCode(), result.getErrorMsg());
				}
				if (!isConsume) {
					result.actionErrorListener();
				}
			}

			@Override
			public void networkReconnected() {

			}

			@Override
			public void networkCanceled() {

			}
		};

		JuAsyncDataLoader.execute(context, creatOrderCallBack);

	}

	public void requestOrderList(final Context context, final int currpage, final int pageSize, final byte type, final BusinessRequestListener listener) {
		// Order list for one page. The byte type is passed to the service unchanged.
		DataLoadCallback<ServiceResponse<List<JuOrderMO>>> orderListCallBack = new DataLoadCallback<ServiceResponse<List<JuOrderMO>>>() {

			@Override
			public ServiceResponse<List<JuOrderMO>> load() {
				ServiceResponse<List<JuOrderMO>> sr = GeneralRequestDataService.getOrderList(currpage, pageSize, type);
				return sr;
			}

			@Override
			public void preExecute() {

			}

			@Override
			public void postExecute(final ServiceResponse<List<JuOrderMO>> result) {
				if (!result.isSucess()) {
					result.addErrorListener(new RequestErrorListener() {
						@Override
						public boolean onError(int errorCode, String errorMsg) {
							noramlBusinessError(context, errorMsg);
							return true;
						}
					});
				}

				boolean isConsume = false;
				if (listener != null && listener.checkNotRecycle()) {
					isConsume = listener.onRequestDone(result.getData(), result.getStatusCode(), result.getErrorMsg());
				}
				if (!isConsume) {
					result.actionErrorListener();
				}
			}

			@Override
			public void networkReconnected() {

			}

			@Override
			public void networkCanceled() {

			}
		};

		JuAsyncDataLoader.execute(context, orderListCallBack);

	}

	public void requestOrderDetail(final Context context, final Long orderId, final BusinessRequestListener listener) {
		DataLoadCallback<ServiceResponse<OrderDetailMO>> orderDetailCallback = new DataLoadCallback<ServiceResponse<OrderDetailMO>>() {

			@Override
			public ServiceResponse<OrderDetailMO> load() {
				// Order detail is fetched with the session id read in load and the given order id.
				ServiceResponse<OrderDetailMO> sr = GeneralRequestDataService.getOrderDetail(User.getSessionId(), orderId);
				return sr;
			}

			@Override
			public void preExecute() {

			}

			@Override
			public void postExecute(final ServiceResponse<OrderDetailMO> result) {
				if (!result.isSucess()) {
					result.addErrorListener(new RequestErrorListener() {
						@Override
						public boolean onError(int errorCode, String errorMsg) {
							noramlBusinessError(context, errorMsg);
							return true;
						}
					});
				}

				boolean isConsume = false;
				if (listener != null && listener.checkNotRecycle()) {
					isConsume = listener.onRequestDone(result.getData(), result.getStatusCode(), result.getErrorMsg());
				}
				if (!isConsume) {
					result.actionErrorListener();
				}
			}

			@Override
			public void networkReconnected() {

			}

			@Override
			public void networkCanceled() {

			}
		};

		JuAsyncDataLoader.execute(context, orderDetailCallback);

	}

	public void requestOrderLogistic(final Context context, final Long orderId, final BusinessRequestListener listener) {
		DataLoadCallback<ServiceResponse<OrderLogisticMo>> orderDetailCallback = new DataLoadCallback<ServiceResponse<OrderLogisticMo>>(){

			@Override
			public ServiceResponse<OrderLogisticMo> load() {
				// Fetches the logistics for one order id; the order id alone identifies it.
				ServiceResponse<OrderLogisticMo> sr = GeneralRequestDataService.getOrderLogistic(orderId);
				return sr;
			}

			@Override
			public void preExecute() {

			}

			@Override
			public void postExecute(final ServiceResponse<OrderLogisticMo> result) {
				if (!result.isSucess()) {
					result.addErrorListener(new RequestErrorListener() {
						@Override
						public boolean onError(int errorCode, String errorMsg) {
							noramlBusinessError(context, errorMsg);
							return true;
						}
					});
				}

				boolean isConsume = false;
				if (listener != null && listener.checkNotRecycle()) {
					isConsume = listener.onRequestDone(result.getData(), result.getStatusCode(), result.getErrorMsg());
				}
				if (!isConsume) {
					result.actionErrorListener();
				}
			}

			@Override
			public void networkReconnected() {

			}

			@Override
			public void networkCanceled() {

			}
		};

		JuAsyncDataLoader.execute(context, orderDetailCallback);

	}

	public void requestLogisticDetail(final Context context, final JuScheduleMO juOrder, final BusinessRequestListener listener) {
		DataLoadCallback<ServiceResponse<LogisticMO>> request = new DataLoadCallback<ServiceResponse<LogisticMO>>() {

			@Override
			public ServiceResponse<LogisticMO> load() {
				// The seller nick and order id are taken from the schedule object when load runs,
				// so juOrder must not be null at that time.
				return GeneralRequestDataService.getLogisticDetailFromTop(juOrder.getSeller_nick(), juOrder.getBiz_order_id());
			}

			@Override
			public void preExecute() {

			}

			@Override
			public void postExecute(ServiceResponse<LogisticMO> result) {
				if (!result.isSucess()) {
					result.addErrorListener(new RequestErrorListener() {
						@Override
						public boolean onError(int errorCode, String errorMsg) {
							noramlBusinessError(context, errorMsg);
							return true;
						}
					});
				}

				boolean isConsume = false;
				if (listener != null && listener.checkNotRecycle()) {
					isConsume = listener.onRequestDone(result.getData(), result.getStatusCode(), result.getErrorMsg());
				}
				if (!isConsume) {
					result.actionErrorListener();
				}
			}

			@Override
			public void networkReconnected() {

			}

			@Override
			public void networkCanceled() {

			}
		};

		JuAsyncDataLoader.execute(context, request);
	}

	public void requestGetDeviceId(final Context context, final BusinessRequestListener listener) {
		// Device id lookup. It goes through executeWithNoAutoLogin, unlike the order requests
		// above, and uses the common error handling.
		DataLoadCallback<ServiceResponse<String>> request = new DataLoadCallback<ServiceResponse<String>>() {

			@Override
			public ServiceResponse<String> load() {
				return GeneralRequestDataService.getDeviceId();
			}

			@Override
			public void preExecute() {

			}

			@Override
			public void postExecute(ServiceResponse<String> result) {
				if (!result.isSucess()) {
					result.addErrorListener(new RequestErrorListener() {
						@Override
						public boolean onError(int errorCode, String errorMsg) {
							noramlBusinessError(context, errorMsg);
							return true;
						}
					});
				}

				boolean isConsume = false;
				if (listener != null && listener.checkNotRecycle()) {
					isConsume = listener.onRequestDone(result.getData(), result.getStatusCode(), result.getErrorMsg());
				}
				if (!isConsume) {
					result.actionErrorListener();
				}
			}

			@Override
			public void networkReconnected() {

			}

			@Override
			public void networkCanceled() {

			}
		};

		JuAsyncDataLoader.executeWithNoAutoLogin(context, request);
	}

	/**
	 * 请求视频商品列表
	 *
	 * @param context
	 * @param listener
	 */
	public void requestJuVideoItemList(final Context context, final BusinessRequestListener listener) {
		// Uses the same paging scheme as the category lists, stored under VIDEO_CATEGORY_ID: -1 on
		// creation, a first request for page 1, and one page further after each success.
		CategoryRequestData currCategory = null;
		if (!mCategoryItem.containsKey(VIDEO_CATEGORY_ID)) {
			currCategory = new CategoryRequestData();
			currCategory.mItemList = new ArrayList<>();
			currCategory.mCurrPageNo = -1;
			mCategoryItem.put(VIDEO_CATEGORY_ID.toString(), currCategory);
		} else {
			currCategory = mCategoryItem.get(VIDEO_CATEGORY_ID);
		}

		currCategory.mContext = context;
		currCategory.mListener = listener;

		AppDebug.i(TAG, "requestGetCategoryItemList isLoading=" + currCategory.mIsLoading);
		if (currCategory.mIsLoading)
			return;

		currCategory.mIsLoading = true;

		currCategory.mRequestPageNo = currCategory.mCurrPageNo + 1;
		if (currCategory.mRequestPageNo < 1) {
			currCategory.mRequestPageNo = 1;
		}

		final CategoryRequestData data = currCategory;
		DataLoadCallback<ServiceResponse<CountList<ItemMO>>> request = new DataLoadCallback<ServiceResponse<CountList<ItemMO>>>() {

			@Override
			public ServiceResponse<CountList<ItemMO>> load() {
				// Only the page number is sent, so the page size is up to the service.
				ServiceResponse<CountList<ItemMO>> result = GeneralRequestDataService.getJuVideoItemRequest(data.mRequestPageNo);
				// Empty or missing pages skip filtering and go to the listener as returned.
				// filterSameItem copies the paging metadata itself when it filters, so no copy is
				// made here.
				if (result != null && result.getData() != null && result.getData().size() > 0) {
					CountList<ItemMO> validItemList = filterSameItem(VIDEO_CATEGORY_ID, result.getData());
					result.setData(validItemList);
				}

				return result;
			}

			@Override
			public void preExecute() {

			}

			@Override
			public void postExecute(ServiceResponse<CountList<ItemMO>> result) {
				// As in requestBDGetCategoryItemList, removal of the video entry during the load
				// leaves currCategory null, so the listener is not called and no dialog listener
				// is added.
				CategoryRequestData currCategory = null;
				if (mCategoryItem.containsKey(VIDEO_CATEGORY_ID)) {
					currCategory = mCategoryItem.get(VIDEO_CATEGORY_ID);
					currCategory.mIsLoading = false;
				}

				if (!result.isSucess()) {
					if (currCategory != null && currCategory.mContext != null) {
						final Context currContext = currCategory.mContext;
						result.addErrorListener(new RequestErrorListener() {
							@Override
							public boolean onError(int errorCode, String errorMsg) {
								noramlBusinessError(currContext, errorMsg);
								return true;
							}
						});
					}
				} else if (result != null && result.getData() != null) {
					// The page number advances on any success with data, and the items are
					// appended to the video entry.
					data.mCurrPageNo = data.mRequestPageNo;
					data.mItemList.addAll(result.getData());
					mCategoryItem.put(VIDEO_CATEGORY_ID.toString(), data);
				}

				boolean isConsume = false;
				if (currCategory != null) {
					BusinessRequestListener currListener = currCategory.mListener;
					if (currListener != null) {
						isConsume = currListener.onRequestDone(result.getData(), result.getStatusCode(), result.getErrorMsg());
					}
				}

				if (!isConsume) {
					result.actionErrorListener();
				}
			}

			@Override
			public void networkReconnected() {

			}

			@Override
			public void networkCanceled() {

			}
		};

		JuAsyncDataLoader.executeWithNoAutoLogin(context, request);
	}

    /**
     * Returns the internal list itself, not a copy, so callers see later appends and in-place item
     * updates. It returns null for an id never requested or since removed.
     */
    public List<ItemMO> getCategoryItemList(String categoryId) {
        CategoryRequestData category = mCategoryItem.get(categoryId);
        return category != null ? category.mItemList : null;
    }

    /**
     * Returns 0 for an unknown id. A paged category that has been requested but has no successful
     * page yet reports -1.
     */
    public int getCurrCateogryPageNo(String categoryId) {
        CategoryRequestData category = mCategoryItem.get(categoryId);
        return category != null ? category.mCurrPageNo : 0;
    }

    /**
     * A null message shows nothing. The dialog has a single confirm button with no click handler,
     * and it is shown with whatever context the caller passed.
     */
    public void noramlBusinessError(Context context, String msg) {
        if (msg != null) {
            CustomDialog dlg = new CustomDialog.Builder(context).setMessage(msg).setPositiveButton(context.getString(R.string.jhs_confirm), null).create();
            if (dlg != null) {
                dlg.show();
            }
        }
    }

    /**
     * Does nothing when either argument is null or the category has no cached list.
     */
    private void updateCategoryListGoodsInfo(String categoryId, ItemMO data) {
        if (categoryId == null || data == null)
            return;

        CategoryRequestData result = mCategoryItem.get(categoryId);
        if (result != null && result.mItemList != null) {
            // The loop does not stop at the first hit, so every item with the same id in the list
            // is updated.
            for (ItemMO item : result.mItemList) {
                if (item.getItemId().compareTo(data.getItemId()) == 0) {
                    AppDebug.i(TAG, "updateCategoryListGoodsInfo item=" + item.getItemId());
                    item.updateItemData(data);
                }
            }
        }
    }

    /**
     * Drops items whose juId appears in the previous page cached for cid, then stores the kept
     * items as the new previous page. Example: cached juIds {1,2,3} and a page {3,4,5} give {4,5},
     * and {4,5} becomes the cache. A following page {4,6} then gives {6}.
     */
    private synchronized CountList<ItemMO> filterSameItem(String cid, CountList<ItemMO> itemList) {
        if (StringUtil.isEmpty(cid) || cid.equals("0") || itemList == null) {
            return null;
        }

        CountList<ItemMO> vaildItemList = null;
        List<ItemMO> preItemList = mCachePreItemList.get(cid);
        // With no cached page, or an empty one, nothing is filtered and the incoming list itself
        // is cached. A page whose items were all removed is cached as empty, so the page after it
        // is not compared at all.
        if (preItemList != null && preItemList.size() > 0) {
            vaildItemList = new CountList<ItemMO>();
            for (ItemMO currItem : itemList) {
                boolean isSame = false;
                for (ItemMO preItem : preItemList) {
                    // Two items count as the same when their juId values compare equal. Other
                    // fields are not checked.
                    if (currItem.getJuId().compareTo(preItem.getJuId()) == 0) {
                        AppDebug.i(TAG, "filterSameItem same goods juId=" + currItem.getJuId() + " | " + preItem.getJuId() + "name=" + currItem.getLongName());
                        isSame = true;
                        break;
                    }
                }

                if (!isSame) {
                    vaildItemList.add(currItem);
                    AppDebug.i(TAG, "filterSameItem not same goods vaildItemList=" + vaildItemList);
                }
            }

            // The server's paging metadata is carried onto the filtered list so it still describes
            // the page that was fetched.
            vaildItemList.setCurrentPage(itemList.getCurrentPage());
            vaildItemList.setItemCount(itemList.getItemCount());
            vaildItemList.setPageSize(itemList.getPageSize());
            vaildItemList.setTotalPage(itemList.getTotalPage());
        } else {
            vaildItemList = itemList;
        }

        // The cache is replaced, not merged, so each page is compared only with the page directly
        // before it.
        mCachePreItemList.put(cid, vaildItemList);
        AppDebug.i(TAG, "BusinessRequest.filterSameItem preItemList" + vaildItemList.size());

        // The caller receives a new CountList instance built from the kept items, separate from
        // the object stored in the cache.
        CountList<ItemMO>  countList = new CountList<ItemMO>(vaildItemList);
        return countList;
    }

    /**
     * Same idea as the CountList version, but items match on itemId instead of juId, and no paging
     * metadata is handled.
     */
    private synchronized List<ItemMO> filterSameItem(String childCid, List<ItemMO> itemList) {
        if (StringUtil.isEmpty(childCid) || childCid.equals("0") || itemList == null) {
            return null;
        }

        List<ItemMO> vaildItemList = null;
        List<ItemMO> preItemList = mCachePreItemList.get(childCid);
        if (preItemList != null && preItemList.size() > 0) {
            // The first cached item is appended to the caller's list before the loop. It matches
            // itself in preItemList, so it never reaches the result, but the caller's list keeps
            // the extra element.
            itemList.add(preItemList.get(0));
            vaildItemList = new ArrayList<>();
            for (ItemMO currItem : itemList) {
                boolean isSame = false;
                for (ItemMO preItem : preItemList) {
                    if (currItem.getItemId().compareTo(preItem.getItemId()) == 0) {
                        AppDebug.i(TAG, "filterSameItem same goods itemId=" + currItem.getItemId() + " | " + preItem.getItemId() + ", name=" + currItem.getLongName());
                        isSame = true;
                        break;
                    }
                }

                if (!isSame) {
                    vaildItemList.add(currItem);
                }
            }
        } else {
            // Without an earlier page, the caller's list is cached and returned as the same
            // object.
            vaildItemList = itemList;
        }

        mCachePreItemList.put(childCid.toString(), vaildItemList);
        return vaildItemList;
    }

}
