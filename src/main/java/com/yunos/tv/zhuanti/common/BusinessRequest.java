/*
 * Wraps each backend call of the feature in a callback object and hands it to
 * AsyncDataLoader.executeWithNoAutoLogin, so every public request method follows the same path:
 * load() asks GeneralRequestDataService for one typed ServiceResponse, and postExecute() hands its
 * data, status code and error message to a BusinessRequestListener. On a failed response, an error
 * listener is registered first that shows the error message in a dialog with a confirm button.
 * That error listener is only run when the caller's listener is absent or returns false from
 * onRequestDone. Network reconnect and cancel events pass straight through to the same listener. A
 * lazily created static instance is shared until destory clears it and shuts the loader down.
 */
package com.yunos.tv.zhuanti.common;

import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

import com.yunos.tv.core.request.AsyncDataLoader;
import com.yunos.tv.core.request.AsyncDataLoader.DataLoadCallback;
import com.yunos.tv.core.request.ServiceResponse;
import com.yunos.tv.core.request.ServiceResponse.RequestErrorListener;
import com.yunos.tv.zhuanti.R;
import com.yunos.tv.zhuanti.bo.FenLeiRule;
import com.yunos.tv.zhuanti.bo.ImageItem;
import com.yunos.tv.zhuanti.bo.ItemSearch;
import com.yunos.tv.zhuanti.bo.PaginationComment;
import com.yunos.tv.zhuanti.bo.PaginationQingCangItem;
import com.yunos.tbsdk.bo.TbItemDetail;
import com.yunos.tv.zhuanti.bo.TeJiaCate;
import com.yunos.tv.zhuanti.bo.TeJiaRule;
import com.yunos.tv.zhuanti.bo.TejiaResult;
import com.yunos.tv.zhuanti.bo.VideoItem;
import com.yunos.tv.zhuanti.bo.enumration.TeJiaType;
import com.yunos.tv.zhuanti.request.GeneralRequestDataService;
import com.yunos.tv.zhuanti.util.DialogUtil;
import com.yunos.tv.zhuanti.util.StringUtil;

import java.util.List;

public class BusinessRequest {

	private static final String TAG = BusinessRequest.class.getSimpleName();

	/**
	 * Shared instance handed out by getBusinessRequest; it stays null until the first call and is
	 * reset to null by destory.
	 */
	private static BusinessRequest mBusinessRequest;
	public static final String VIDEO_CATEGORY_NAME = "Video";
	public static final Long RECOMMEND_CATEGORY_ID = 0L;
	public static final Long VIDEO_CATEGORY_ID = 1L;

	/**
	 * The constructor is public, so instances other than the shared one can be made; since the
	 * class keeps no per-instance fields, they behave the same as the shared one.
	 */
	public BusinessRequest() {
	}

	/**
	 * Creates the instance on the first call and returns that same object on every later call,
	 * until destory resets the field and the next call builds a new one.
	 */
	public static BusinessRequest getBusinessRequest() {
		if (mBusinessRequest == null) {
			mBusinessRequest = new BusinessRequest();
		}
		return mBusinessRequest;
	}

	/**
	 * Clears the shared instance before shutting down AsyncDataLoader, so the next
	 * getBusinessRequest call returns a new object rather than the old one; the loader shutdown is
	 * static and affects every caller of AsyncDataLoader, not just this instance.
	 */
	public void destory() {
		mBusinessRequest = null;
		AsyncDataLoader.shutdown();
	}

	/**
	 * Fetches the video item list for the given tms value; on completion the listener's
	 * onRequestDone receives the data as Object, which callers cast to List of VideoItem.
	 */
	public void requestTmsVideoItems(final Context context, final String tms,
			final BusinessRequestListener listener) {
		// Every request method in this class builds one anonymous callback like this one; only the
		// generic type and the GeneralRequestDataService call inside load() differ between them.
		DataLoadCallback<ServiceResponse<List<VideoItem>>> request = new DataLoadCallback<ServiceResponse<List<VideoItem>>>() {

			@Override
			public void preExecute() {

			}

			@Override
			public ServiceResponse<List<VideoItem>> load() {
				// The tms string is captured from the enclosing call, which is why the parameters
				// are final; each call makes its own callback instance.
				return GeneralRequestDataService.getVideoItems(tms);
			}

			@Override
			public void postExecute(ServiceResponse<List<VideoItem>> result) {
				// postExecute dereferences result without a null check, so load() has to return a
				// non-null ServiceResponse even on failure.
				if (!result.isSucess()) {
					// The dialog handler is attached only to failed responses; on success no
					// handler from this method exists, whatever actionErrorListener does later.
					result.addErrorListener(new RequestErrorListener() {

						@Override
						public boolean onError(int errorCode, String errorMessage) {
							// With an empty or null message no dialog appears, but the handler
							// still returns true below, so the error counts as handled without any
							// visible feedback.
							if (!StringUtil.isEmpty(errorMessage)) {
								DialogUtil.show(context, errorMessage,
										context.getString(R.string.cytz_confirm),
										new OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog,
													int which) {
												if (listener != null) {
													listener.onNoramlErrorPositiveButtonClick(
															dialog, which);
												}
											}
										});
							}
							// Returns true whether or not a dialog was shown.
							return true;
						}
					});
				}

				// Defaults to false so that, with no listener, the fallback below always runs.
				boolean customActionRet = false;
				if (listener != null) {
					// The listener gets data, status code and message on both success and failure;
					// returning true tells this code the listener dealt with the result itself and
					// the fallback below is skipped.
					customActionRet = listener.onRequestDone(result.getData(),
							result.getStatusCode(), result.getErrorMsg());
				}

				// The fallback runs when the listener is null or returned false; for a failed
				// response with a non-empty message that is how the dialog registered above gets
				// its chance to appear.
				if (!customActionRet) {
					result.actionErrorListener();
				}
			}

			// Reconnect and cancel notifications are only forwarded; nothing is retried or cleaned
			// up here.
			@Override
			public void networkReconnected() {
				if (listener != null) {
					listener.onNetWorkReConnected();
				}
			}

			@Override
			public void networkCanceled() {
				if (listener != null) {
					listener.onNetWorkCanceled();
				}
			}
		};
		// The request is started without the auto-login step, as are all the other requests in
		// this class.
		AsyncDataLoader.executeWithNoAutoLogin(context, request);
	}

	/**
	 * Loads one page of comments for an item; pageNo is boxed and passed on as given, so a null
	 * page number goes through to GeneralRequestDataService unchanged.
	 */
	public void requestComments(final Context context, final long itemId, final Integer pageNo, final BusinessRequestListener listener) {
		DataLoadCallback<ServiceResponse<PaginationComment>> request = new DataLoadCallback<ServiceResponse<PaginationComment>>() {

			@Override
			public void preExecute() {

			}

			@Override
			public ServiceResponse<PaginationComment> load() {
				// The page size is fixed at 30 here; callers choose only the page number.
				return GeneralRequestDataService.getComments(itemId,pageNo, 30);
			}

			@Override
			public void postExecute(ServiceResponse<PaginationComment> result) {
				if (!result.isSucess()) {
					result.addErrorListener(new RequestErrorListener() {

						@Override
						public boolean onError(int errorCode, String errorMessage) {
							if (!StringUtil.isEmpty(errorMessage)) {
								DialogUtil.show(context, errorMessage,
										context.getString(R.string.cytz_confirm),
										new OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog,
													int which) {
												if (listener != null) {
													listener.onNoramlErrorPositiveButtonClick(
															dialog, which);
												}
											}
										});
							}
							return true;
						}
					});
				}

				boolean customActionRet = false;
				if (listener != null) {
					customActionRet = listener.onRequestDone(result.getData(),
							result.getStatusCode(), result.getErrorMsg());
				}

				if (!customActionRet) {
					result.actionErrorListener();
				}
			}

			@Override
			public void networkReconnected() {
				if (listener != null) {
					listener.onNetWorkReConnected();
				}
			}

			@Override
			public void networkCanceled() {
				if (listener != null) {
					listener.onNetWorkCanceled();
				}
			}
		};
		AsyncDataLoader.executeWithNoAutoLogin(context, request);
	}

	/**
	 * Loads the detail for one item id; the listener receives a TbItemDetail as its Object
	 * argument.
	 */
	public void requestTbItemDetail(final Context context, final long itemId,
			final BusinessRequestListener listener) {
		DataLoadCallback<ServiceResponse<TbItemDetail>> request = new DataLoadCallback<ServiceResponse<TbItemDetail>>() {

			@Override
			public void preExecute() {
			}

			@Override
			public ServiceResponse<TbItemDetail> load() {
				return GeneralRequestDataService.getTbItemDetail(itemId);
			}

			@Override
			public void postExecute(ServiceResponse<TbItemDetail> result) {
				if (!result.isSucess()) {
					result.addErrorListener(new RequestErrorListener() {

						@Override
						public boolean onError(int errorCode, String errorMessage) {
							if (!StringUtil.isEmpty(errorMessage)) {
								DialogUtil.show(context, errorMessage,
										context.getString(R.string.cytz_confirm),
										new OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog,
													int which) {
												if (listener != null) {
													listener.onNoramlErrorPositiveButtonClick(
															dialog, which);
												}
											}
										});
							}
							return true;
						}
					});
				}

				boolean customActionRet = false;
				if (listener != null) {
					customActionRet = listener.onRequestDone(result.getData(),
							result.getStatusCode(), result.getErrorMsg());
				}

				if (!customActionRet) {
					result.actionErrorListener();
				}
			}

			@Override
			public void networkReconnected() {
				if (listener != null) {
					listener.onNetWorkReConnected();
				}
			}

			@Override
			public void networkCanceled() {
				if (listener != null) {
					listener.onNetWorkCanceled();
				}
			}
		};
		AsyncDataLoader.executeWithNoAutoLogin(context, request);
	}

	/**
	 * Loads the image item list for the given tms value; the listener receives a List of
	 * ImageItem.
	 */
	public void requestTmsHuabaoItems(final Context context, final String tms,
			final BusinessRequestListener listener) {
		DataLoadCallback<ServiceResponse<List<ImageItem>>> request = new DataLoadCallback<ServiceResponse<List<ImageItem>>>() {

			@Override
			public void preExecute() {

			}

			@Override
			public ServiceResponse<List<ImageItem>> load() {
				return GeneralRequestDataService.getTmsHuabaoItems(tms);
			}

			@Override
			public void postExecute(ServiceResponse<List<ImageItem>> result) {
				if (!result.isSucess()) {
					result.addErrorListener(new RequestErrorListener() {

						@Override
						public boolean onError(int errorCode, String errorMessage) {
							if (!StringUtil.isEmpty(errorMessage)) {
								DialogUtil.show(context, errorMessage,
										context.getString(R.string.cytz_confirm),
										new OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog,
													int which) {
												if (listener != null) {
													listener.onNoramlErrorPositiveButtonClick(
															dialog, which);
												}
											}
										});
							}
							return true;
						}
					});
				}

				boolean customActionRet = false;
				if (listener != null) {
					customActionRet = listener.onRequestDone(result.getData(),
							result.getStatusCode(), result.getErrorMsg());
				}

				if (!customActionRet) {
					result.actionErrorListener();
				}
			}

			@Override
			public void networkReconnected() {
				if (listener != null) {
					listener.onNetWorkReConnected();
				}
			}

			@Override
			public void networkCanceled() {
				if (listener != null) {
					listener.onNetWorkCanceled();
				}
			}
		};
		AsyncDataLoader.executeWithNoAutoLogin(context, request);
	}

	/**
	 * Looks up items for a list of ids; the list is captured by reference, so changing it after
	 * this call and before load() runs would change what is requested.
	 */
	public void requestItemSearch(final Context context, final List<Long> ids,
			final BusinessRequestListener listener) {
		DataLoadCallback<ServiceResponse<ItemSearch>> request = new DataLoadCallback<ServiceResponse<ItemSearch>>() {


			@Override
			public void preExecute() {}

			@Override
			public ServiceResponse<ItemSearch> load() {
				return GeneralRequestDataService.getItemSeach(ids);
			}

			@Override
			public void postExecute(ServiceResponse<ItemSearch> result) {
				if (!result.isSucess()) {
					result.addErrorListener(new RequestErrorListener() {

						@Override
						public boolean onError(int errorCode, String errorMessage) {
							if (!StringUtil.isEmpty(errorMessage)) {
								DialogUtil.show(context, errorMessage,
										context.getString(R.string.cytz_confirm),
										new OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog,
													int which) {
												if (listener != null) {
													listener.onNoramlErrorPositiveButtonClick(
															dialog, which);
												}
											}
										});
							}
							return true;
						}
					});
				}

				boolean customActionRet = false;
				if (listener != null) {
					customActionRet = listener.onRequestDone(result.getData(),
							result.getStatusCode(), result.getErrorMsg());
				}

				if (!customActionRet) {
					result.actionErrorListener();
				}
			}

			@Override
			public void networkReconnected() {
				if (listener != null) {
					listener.onNetWorkReConnected();
				}
			}

			@Override
			public void networkCanceled() {
				if (listener != null) {
					listener.onNetWorkCanceled();
				}
			}
		};
		AsyncDataLoader.executeWithNoAutoLogin(context, request);
	}

	/**
	 * Fetches the FenLeiRule found at the given url and reports it through the same listener
	 * contract as the other requests.
	 */
	public void requestTmsFenLeiRule(final Context context, final String url, final BusinessRequestListener listener) {
		DataLoadCallback<ServiceResponse<FenLeiRule>> request = new DataLoadCallback<ServiceResponse<FenLeiRule>>() {

			@Override
			public void preExecute() {

			}

			@Override
			public ServiceResponse<FenLeiRule> load() {
				return GeneralRequestDataService.getTmsFenLeiRule(url);
			}

			@Override
			public void postExecute(ServiceResponse<FenLeiRule> result) {
				if (!result.isSucess()) {
					result.addErrorListener(new RequestErrorListener() {

						@Override
						public boolean onError(int errorCode, String errorMessage) {
							if (!StringUtil.isEmpty(errorMessage)) {
								DialogUtil.show(context, errorMessage,
										context.getString(R.string.cytz_confirm),
										new OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog,
													int which) {
												if (listener != null) {
													listener.onNoramlErrorPositiveButtonClick(
															dialog, which);
												}
											}
										});
							}
							return true;
						}
					});
				}

				boolean customActionRet = false;
				if (listener != null) {
					customActionRet = listener.onRequestDone(result.getData(),
							result.getStatusCode(), result.getErrorMsg());
				}

				if (!customActionRet) {
					result.actionErrorListener();
				}
			}

			@Override
			public void networkReconnected() {
				if (listener != null) {
					listener.onNetWorkReConnected();
				}
			}

			@Override
			public void networkCanceled() {
				if (listener != null) {
					listener.onNetWorkCanceled();
				}
			}
		};
		AsyncDataLoader.executeWithNoAutoLogin(context, request);
	}

	/**
	 * Fetches a TeJiaCate using TeJiaType.ITEMSEARCH; requestTmsTianTianTejia and
	 * requestTmsTaoBaoQingCang make the same service call and differ only in the TeJiaType
	 * constant.
	 */
	public void requestTmsOtherTejia(final Context context, final String tmsUrl, final BusinessRequestListener listener) {
		DataLoadCallback<ServiceResponse<TeJiaCate>> request = new DataLoadCallback<ServiceResponse<TeJiaCate>>() {

			@Override
			public void preExecute() {

			}

			@Override
			public ServiceResponse<TeJiaCate> load() {
				// The type constant decides which variant getTmsTejiaCate loads for the same
				// tmsUrl.
				return GeneralRequestDataService.getTmsTejiaCate(TeJiaType.ITEMSEARCH , tmsUrl);
			}

			@Override
			public void postExecute(ServiceResponse<TeJiaCate> result) {
				if (!result.isSucess()) {
					result.addErrorListener(new RequestErrorListener() {

						@Override
						public boolean onError(int errorCode, String errorMessage) {
							if (!StringUtil.isEmpty(errorMessage)) {
								DialogUtil.show(context, errorMessage,
										context.getString(R.string.cytz_confirm),
										new OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog,
													int which) {
												if (listener != null) {
													listener.onNoramlErrorPositiveButtonClick(
															dialog, which);
												}
											}
										});
							}
							return true;
						}
					});
				}

				boolean customActionRet = false;
				if (listener != null) {
					customActionRet = listener.onRequestDone(result.getData(),
							result.getStatusCode(), result.getErrorMsg());
				}

				if (!customActionRet) {
					result.actionErrorListener();
				}
			}

			@Override
			public void networkReconnected() {
				if (listener != null) {
					listener.onNetWorkReConnected();
				}
			}

			@Override
			public void networkCanceled() {
				if (listener != null) {
					listener.onNetWorkCanceled();
				}
			}
		};
		AsyncDataLoader.executeWithNoAutoLogin(context, request);
	}



	/**
	 * Same flow as requestTmsOtherTejia, but passes TeJiaType.TIANTIAN to the service.
	 */
	public void requestTmsTianTianTejia(final Context context, final String tmsUrl, final BusinessRequestListener listener) {
		DataLoadCallback<ServiceResponse<TeJiaCate>> request = new DataLoadCallback<ServiceResponse<TeJiaCate>>() {

			@Override
			public void preExecute() {

			}

			@Override
			public ServiceResponse<TeJiaCate> load() {
				return GeneralRequestDataService.getTmsTejiaCate(TeJiaType.TIANTIAN, tmsUrl);
			}

			@Override
			public void postExecute(ServiceResponse<TeJiaCate> result) {
				if (!result.isSucess()) {
					result.addErrorListener(new RequestErrorListener() {

						@Override
						public boolean onError(int errorCode, String errorMessage) {
							if (!StringUtil.isEmpty(errorMessage)) {
								DialogUtil.show(context, errorMessage,
										context.getString(R.string.cytz_confirm),
										new OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog,
													int which) {
												if (listener != null) {
													listener.onNoramlErrorPositiveButtonClick(
															dialog, which);
												}
											}
										});
							}
							return true;
						}
					});
				}

				boolean customActionRet = false;
				if (listener != null) {
					customActionRet = listener.onRequestDone(result.getData(),
							result.getStatusCode(), result.getErrorMsg());
				}

				if (!customActionRet) {
					result.actionErrorListener();
				}
			}

			@Override
			public void networkReconnected() {
				if (listener != null) {
					listener.onNetWorkReConnected();
				}
			}

			@Override
			public void networkCanceled() {
				if (listener != null) {
					listener.onNetWorkCanceled();
				}
			}
		};
		AsyncDataLoader.executeWithNoAutoLogin(context, request);
	}

	/**
	 * Fetches the TeJiaRule found at the given url; the listener receives a TeJiaRule.
	 */
	public void requestTmsTeJiaItemRule(final Context context, final String url, final BusinessRequestListener listener) {
		DataLoadCallback<ServiceResponse<TeJiaRule>> request = new DataLoadCallback<ServiceResponse<TeJiaRule>>() {

			@Override
			public void preExecute() {

			}

			@Override
			public ServiceResponse<TeJiaRule> load() {
				return GeneralRequestDataService.getTmsTeJiaItemRule(url);
			}

			@Override
			public void postExecute(ServiceResponse<TeJiaRule> result) {
				if (!result.isSucess()) {
					result.addErrorListener(new RequestErrorListener() {

						@Override
						public boolean onError(int errorCode, String errorMessage) {
							if (!StringUtil.isEmpty(errorMessage)) {
								DialogUtil.show(context, errorMessage,
										context.getString(R.string.cytz_confirm),
										new OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog,
													int which) {
												if (listener != null) {
													listener.onNoramlErrorPositiveButtonClick(
															dialog, which);
												}
											}
										});
							}
							return true;
						}
					});
				}

				boolean customActionRet = false;
				if (listener != null) {
					customActionRet = listener.onRequestDone(result.getData(),
							result.getStatusCode(), result.getErrorMsg());
				}

				if (!customActionRet) {
					result.actionErrorListener();
				}
			}

			@Override
			public void networkReconnected() {
				if (listener != null) {
					listener.onNetWorkReConnected();
				}
			}

			@Override
			public void networkCanceled() {
				if (listener != null) {
					listener.onNetWorkCanceled();
				}
			}
		};
		AsyncDataLoader.executeWithNoAutoLogin(context, request);
	}
	
	
	/**
	 * Convenience form that filters by rule type only; for example ruleType "x", pageSize 20,
	 * pageNum 1 becomes a full call with actIds, cids, actId and actTime null, isPre and isEnd
	 * false, and ruleType "x".
	 */
	public void requestGetTejia(final Context context, final String ruleType, final Integer pageSize, final Integer pageNum, final BusinessRequestListener listener) {
		requestGetTejia(context, null, null, null, null, pageSize, pageNum, false, false, ruleType, listener);
	}
	
	/**
	 * Convenience form that filters by a single activity id; ruleType and the other filters are
	 * null and both flags are false. Because this overload and the ruleType one differ only in the
	 * type of the second argument, String versus Integer, a bare null in that position does not
	 * compile without a cast.
	 */
	public void requestGetTejia(final Context context, final Integer actId, final Integer pageSize, final Integer pageNum, final BusinessRequestListener listener) {
		requestGetTejia(context, null, null, actId, null, pageSize, pageNum, false, false, null, listener);
	}
	
	/**
	 * Full form: every filter is passed to getTejiaResult as given, so any of them may be null,
	 * and the two convenience overloads above both end up here.
	 */
	public void requestGetTejia(final Context context, final String actIds, final String cids, final Integer actId, 
			final String actTime, final Integer pageSize, 
			final Integer pageNum, final Boolean isPre, final Boolean isEnd,
			final String ruleType, final BusinessRequestListener listener) {
		DataLoadCallback<ServiceResponse<TejiaResult>> request = new DataLoadCallback<ServiceResponse<TejiaResult>>() {


			@Override
			public void preExecute() {}

			@Override
			public ServiceResponse<TejiaResult> load() {
				// The arguments are passed in the same order as this method's parameters, leaving
				// out the context and the listener.
				return GeneralRequestDataService.getTejiaResult(actIds, cids, actId, actTime, pageSize, pageNum, isPre, isEnd, ruleType);
			}

			@Override
			public void postExecute(ServiceResponse<TejiaResult> result) {
				if (!result.isSucess()) {
					result.addErrorListener(new RequestErrorListener() {

						@Override
						public boolean onError(int errorCode, String errorMessage) {
							if (!StringUtil.isEmpty(errorMessage)) {
								DialogUtil.show(context, errorMessage,
										context.getString(R.string.cytz_confirm),
										new OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog,
													int which) {
												if (listener != null) {
													listener.onNoramlErrorPositiveButtonClick(
															dialog, which);
												}
											}
										});
							}
							return true;
						}
					});
				}

				boolean customActionRet = false;
				if (listener != null) {
					customActionRet = listener.onRequestDone(result.getData(),
							result.getStatusCode(), result.getErrorMsg());
				}

				if (!customActionRet) {
					result.actionErrorListener();
				}
			}

			@Override
			public void networkReconnected() {
				if (listener != null) {
					listener.onNetWorkReConnected();
				}
			}

			@Override
			public void networkCanceled() {
				if (listener != null) {
					listener.onNetWorkCanceled();
				}
			}
		};
		AsyncDataLoader.executeWithNoAutoLogin(context, request);
	}
	
	
	
	/**
	 * Same flow as requestTmsOtherTejia, but passes TeJiaType.QINGCANG to the service.
	 */
	public void requestTmsTaoBaoQingCang(final Context context, final String tmsUrl, final BusinessRequestListener listener) {
		DataLoadCallback<ServiceResponse<TeJiaCate>> request = new DataLoadCallback<ServiceResponse<TeJiaCate>>() {

			@Override
			public void preExecute() {

			}

			@Override
			public ServiceResponse<TeJiaCate> load() {
				return GeneralRequestDataService.getTmsTejiaCate(TeJiaType.QINGCANG, tmsUrl);
			}

			@Override
			public void postExecute(ServiceResponse<TeJiaCate> result) {
				if (!result.isSucess()) {
					result.addErrorListener(new RequestErrorListener() {

						@Override
						public boolean onError(int errorCode, String errorMessage) {
							if (!StringUtil.isEmpty(errorMessage)) {
								DialogUtil.show(context, errorMessage,
										context.getString(R.string.cytz_confirm),
										new OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog,
													int which) {
												if (listener != null) {
													listener.onNoramlErrorPositiveButtonClick(
															dialog, which);
												}
											}
										});
							}
							return true;
						}
					});
				}

				boolean customActionRet = false;
				if (listener != null) {
					customActionRet = listener.onRequestDone(result.getData(),
							result.getStatusCode(), result.getErrorMsg());
				}

				if (!customActionRet) {
					result.actionErrorListener();
				}
			}

			@Override
			public void networkReconnected() {
				if (listener != null) {
					listener.onNetWorkReConnected();
				}
			}

			@Override
			public void networkCanceled() {
				if (listener != null) {
					listener.onNetWorkCanceled();
				}
			}
		};
		AsyncDataLoader.executeWithNoAutoLogin(context, request);
	}
	
	/**
	 * Filters by activity ids; note that actIds comes before page and pageSize here, unlike the
	 * other two overloads, and cids, actDates and today are passed as null.
	 */
	public void requestGetTaoBaoQingCangItem(final Context context,  final List<Long> actIds, final Integer page, final Integer pageSize,
			final BusinessRequestListener listener) {
		// Reorders the arguments into the full overload's order: page, pageSize, cids, then
		// actIds.
		requestGetTaoBaoQingCangItem(context, page, pageSize, null, actIds, null, null, listener);
	}
	
	/**
	 * Filters by category ids only; actIds, actDates and today are null.
	 */
	public void requestGetTaoBaoQingCangItem(final Context context,  final Integer page, final Integer pageSize, final List<Long> cids,
			final BusinessRequestListener listener) {
		requestGetTaoBaoQingCangItem(context, page, pageSize, cids, null, null, null, listener);
	}
	
	/**
	 * Full form: all filters go to getTaobaoQingCangItem in this parameter order, and the listener
	 * receives a PaginationQingCangItem.
	 */
	public void requestGetTaoBaoQingCangItem(final Context context,  final Integer page, final Integer pageSize, final List<Long> cids,
			final List<Long> actIds, final List<String> actDates, final Boolean today, final BusinessRequestListener listener) {
		DataLoadCallback<ServiceResponse<PaginationQingCangItem>> request = new DataLoadCallback<ServiceResponse<PaginationQingCangItem>>() {

			@Override
			public void preExecute() {
			}

			@Override
			public ServiceResponse<PaginationQingCangItem> load() {
				// Null filters are not replaced with defaults here; they reach the service call as
				// null.
				return GeneralRequestDataService.getTaobaoQingCangItem(page, pageSize, cids, actIds, actDates, today);
			}

			@Override
			public void postExecute(ServiceResponse<PaginationQingCangItem> result) {
				if (!result.isSucess()) {
					result.addErrorListener(new RequestErrorListener() {

						@Override
						public boolean onError(int errorCode, String errorMessage) {
							if (!StringUtil.isEmpty(errorMessage)) {
								DialogUtil.show(context, errorMessage,
										context.getString(R.string.cytz_confirm),
										new OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog,
													int which) {
												if (listener != null) {
													listener.onNoramlErrorPositiveButtonClick(
															dialog, which);
												}
											}
										});
							}
							return true;
						}
					});
				}

				boolean customActionRet = false;
				if (listener != null) {
					customActionRet = listener.onRequestDone(result.getData(),
							result.getStatusCode(), result.getErrorMsg());
				}

				if (!customActionRet) {
					result.actionErrorListener();
				}
			}

			@Override
			public void networkReconnected() {
				if (listener != null) {
					listener.onNetWorkReConnected();
				}
			}

			@Override
			public void networkCanceled() {
				if (listener != null) {
					listener.onNetWorkCanceled();
				}
			}
		};
		AsyncDataLoader.executeWithNoAutoLogin(context, request);
	}
	
	/**
	 * Asks the service for a device id string; it uses the same dialog and listener handling as
	 * the data requests, so a failure with a message can show a dialog.
	 */
	public void requestGetDeviceId(final Context context, final BusinessRequestListener listener) {
		DataLoadCallback<ServiceResponse<String>> request = new DataLoadCallback<ServiceResponse<String>>() {

			@Override
			public void preExecute() {}

			@Override
			public ServiceResponse<String> load() {
				// Takes no input; each call makes a new request.
				return GeneralRequestDataService.getDeviceId();
			}

			@Override
			public void postExecute(ServiceResponse<String> result) {
				if (!result.isSucess()) {
					result.addErrorListener(new RequestErrorListener() {

						@Override
						public boolean onError(int errorCode, String errorMessage) {
							if (!StringUtil.isEmpty(errorMessage)) {
								DialogUtil.show(context, errorMessage,
										context.getString(R.string.cytz_confirm),
										new OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog,
													int which) {
												if (listener != null) {
													listener.onNoramlErrorPositiveButtonClick(
															dialog, which);
												}
											}
										});
							}
							return true;
						}
					});
				}

				boolean customActionRet = false;
				if (listener != null) {
					customActionRet = listener.onRequestDone(result.getData(),
							result.getStatusCode(), result.getErrorMsg());
				}

				if (!customActionRet) {
					result.actionErrorListener();
				}
			}

			@Override
			public void networkReconnected() {
				if (listener != null) {
					listener.onNetWorkReConnected();
				}
			}

			@Override
			public void networkCanceled() {
				if (listener != null) {
					listener.onNetWorkCanceled();
				}
			}
		};
		
		AsyncDataLoader.executeWithNoAutoLogin(context, request);
	}
	
	
	/**
	 * Callback contract shared by every request method; every call checks the listener for null
	 * before using it, so passing null is allowed and just leaves failures to the dialog fallback.
	 */
	public interface BusinessRequestListener {
		/**
		 * Called only when the user presses the confirm button of an error dialog shown by one of
		 * the failed requests.
		 */
		void onNoramlErrorPositiveButtonClick(DialogInterface dialog,
				int which);

		/**
		 * Data arrives as Object, so the implementer must know which request it made and cast to
		 * that type; returning true skips the default error handling, including the error dialog.
		 */
		boolean onRequestDone(Object data, int statusCode, String errorMsg);

		/**
		 * Forwarded from the loader's networkReconnected callback, with no other work done by this
		 * class.
		 */
		void onNetWorkReConnected();

		/**
		 * Forwarded from the loader's networkCanceled callback; postExecute is a separate
		 * callback, and nothing here shows it running in that case.
		 */
		void onNetWorkCanceled();
	}

}
