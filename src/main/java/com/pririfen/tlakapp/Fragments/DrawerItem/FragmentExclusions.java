/*
 * Shows the exclusions description as HTML-rendered text under a child toolbar, with
 * pull-to-refresh. The exclusions response is a JSON string cached in AppSession. It is parsed
 * from the cache when present, otherwise requested from Config.exclusion. A response with a true
 * "status" replaces the cache, and handleExclusion then fills mTvDescription and hides the
 * no-exclusion layout. A false status hides the text and shows that layout instead.
 * handleExclusion2 is a list-based variant that binds each exclusion to an ExclusionAdapter.
 */
package com.pririfen.tlakapp.Fragments.DrawerItem;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.pririfen.tlakapp.Adapters.ExclusionAdapter;
import com.pririfen.tlakapp.Adapters.InclusionAdapter;
import com.pririfen.tlakapp.Fragments.Others.FragmentToolBar;
import com.pririfen.tlakapp.R;
import com.pririfen.tlakapp.Utils.ApiRequest;
import com.pririfen.tlakapp.Utils.AppSession;
import com.pririfen.tlakapp.Utils.Config;
import com.pririfen.tlakapp.Utils.WIFIInternetConnectionDetector;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FragmentExclusions extends Fragment implements FragmentToolBar.ToolbarCallback {


    GridLayoutManager gridLayoutManager;
    private RecyclerView mExclusionRecycle;
    private InclusionAdapter inclusionAdapter;
    private ExclusionAdapter exclusionAdapter;
    private AppSession mSession;
    private LinearLayout mllNoExclusion;
    TextView mTvDescription;
    private SwipeRefreshLayout swipeRefreshLayout;
    WIFIInternetConnectionDetector cd;
    Boolean isConnectionExist = false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exclusions, container, false);
        setUpToolBar();
        intilaize(view);
        return view;
    }

    private void setUpToolBar() {
        FragmentToolBar toolbar = (FragmentToolBar) getChildFragmentManager().findFragmentById(R.id.frag_toolBar);
        if (toolbar != null) {
            toolbar.setUpToolBar(getString(R.string.exclusion_txt), true, false);
            toolbar.setCallback(this);
        }
    }

    private void intilaize(View view) {

        mSession = AppSession.getInstance(getActivity());
        cd = new WIFIInternetConnectionDetector(getActivity());
        isConnectionExist = cd.checkMobileInternetConn();
        mTvDescription=(TextView)view.findViewById(R.id.tvDescription);
        mllNoExclusion=(LinearLayout)view.findViewById(R.id.llNoExclusion);
        mExclusionRecycle=(RecyclerView)view.findViewById(R.id.exclusionRecycle);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The connection is re-checked on each pull; a connected refresh always requests
                // from the network rather than the cache.
                isConnectionExist = cd.checkMobileInternetConn();
                if (isConnectionExist)
                {
                    getExclusion();
                }
                else{
                    // No request is sent, so the spinner is stopped here.
                    swipeRefreshLayout.setRefreshing(false);
                    showSnackbar(view,"Unable to find Internet.",-1);
                }
            }
        });
        // Uses the cached response when available, otherwise fetches it.
        if (mSession.getExclusion().isEmpty()){
            getExclusion();
        }else{
            handleExclusion();
        }
    }

    private void getExclusion() {

       JSONObject jsonObject=new JSONObject();
        // The callback is given as a lambda taking the raw response string.
        ApiRequest.CallApi(getActivity(), Config.exclusion, jsonObject, (String response) -> {
            try {
                JSONObject jsonObject1=new JSONObject(response);
                // The spinner is stopped once the response parses, whatever its status.
                swipeRefreshLayout.setRefreshing(false);
                if (jsonObject1.optBoolean("status"))
                {
                    // Only a successful response is cached, so a failed refresh keeps the previous
                    // text cached.
                    mSession.setExclusion(response);
                    handleExclusion();
                }else{
                    // The description is hidden and the no-exclusion layout shown; the cache is
                    // left as it was.
                    mTvDescription.setVisibility(View.GONE);
                    mllNoExclusion.setVisibility(View.VISIBLE);
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }
        });
    }

    /**
     * Copies every entry of "exclusions" into an ExclusionAdapter on a vertical RecyclerView,
     * passing "exclusions" as the key to UpdtaeList.
     */
    private void handleExclusion2() {

        try{
            ArrayList<JSONObject> exclusionList=new ArrayList<>();
            JSONObject jsonObject=new JSONObject(mSession.getExclusion());
            // A missing "exclusions" key gives null, which throws on toString and lands in the
            // catch with nothing bound.
            JSONArray jsonArray=jsonObject.optJSONArray("exclusions");
            System.out.println("exclusions:"+jsonArray.toString());
          for (int i=0;i<jsonArray.length();i++){
              JSONObject items=jsonArray.optJSONObject(i);
              exclusionList.add(items);
          }
        mExclusionRecycle.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        exclusionAdapter=new ExclusionAdapter(getActivity(),new ArrayList<>());
        mExclusionRecycle.setAdapter(exclusionAdapter);
        exclusionAdapter.UpdtaeList(exclusionList,"exclusions");

        }catch (Exception ex){
           ex.printStackTrace();
        }
    }
    /**
     * Reads the cached response and shows the first exclusion's description as HTML.
     */
    private void handleExclusion(){
        try{
            ArrayList<JSONObject> exclusionList=new ArrayList<>();
            JSONObject jsonObject=new JSONObject(mSession.getExclusion());
            JSONArray jsonArray=jsonObject.optJSONArray("exclusions");
            // A missing "exclusions" array makes this line throw, so the catch leaves the
            // visibility unchanged.
            System.out.println("jsonArray:"+jsonArray.toString());
            for (int i=0;i<jsonArray.length();i++){
                JSONObject items=jsonArray.optJSONObject(i);
                // Index 0 is read on every pass, so with 3 entries the text is set 3 times to the
                // first description; with 0 entries it is never set.
                mTvDescription.setText(Html.fromHtml(jsonArray.optJSONObject(0).optString("description")));
                exclusionList.add(items);
            }
            // Reached even for an empty array, so the description view is shown with whatever text
            // it already held.
            mTvDescription.setVisibility(View.VISIBLE);
            mllNoExclusion.setVisibility(View.GONE);

        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onToolbarItemClick(View view) {

    }
    /**
     * The status argument is used as the Snackbar duration.
     */
    public void showSnackbar(View view, String msg, int status) {
        Snackbar.make(view, msg, status).show();
    }
}
