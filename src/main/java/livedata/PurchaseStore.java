package livedata;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * The store's purchases as the billing client last reported them; null until it has answered.
 */
public final class PurchaseStore extends MutableLiveData<List> {
}
