/*
 * Shows the user's pending posts as swipeable pages with a row of dot indicators and two buttons,
 * then hands over to the main container. onCreate fetches up to a hundred posts. On success it
 * stores the list and post IDs, sets an adapter, and registers a page-change callback that rewires
 * the buttons for each page. An empty body, warning, error or failure opens the main container at
 * once. On the last page the buttons record a watch-later or watch-never choice for every fetched
 * post ID through callMantPosts, and leave without waiting for its reply.
 */
package com.solletor.inka.preventa.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.viewpager2.widget.ViewPager2;

import com.solletor.inka.R;
import com.solletor.inka.databinding.ActivityViewsSliderBinding;
import com.solletor.inka.preventa.activity.base.BaseActivity;
import com.solletor.inka.preventa.adapter.PostListAdapter;
import com.solletor.inka.preventa.api.ApiRetrofitShort;
import com.solletor.inka.preventa.api.ApiRetrofitVeryShort;
import com.solletor.inka.preventa.model.Constants;
import com.solletor.inka.preventa.model.PostApp;
import com.solletor.inka.preventa.model.PostAppListaResponse;
import com.solletor.inka.preventa.model.PostEventRequest;
import com.solletor.inka.preventa.model.StatusResponse;
import com.solletor.inka.preventa.util.SessionUsuario;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewsSliderActivity extends BaseActivity {

    /**
     * Rebuilt by addBottomDots on every call, with one entry per post.
     */
    private TextView[] dots;
    private ActivityViewsSliderBinding binding;
    private PostListAdapter mAdapter;
    SessionUsuario sessionUsuario;

    /**
     * Starts empty and is replaced by the server list; the pager, the dots and the last-page test
     * all read its size.
     */
    List<PostApp> listPost = new ArrayList<>();
    /**
     * IDs sent with every watch-later or watch-never request; they cover the whole fetched list,
     * not just the visible page.
     */
    private List<String> idPosts = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityViewsSliderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        sessionUsuario = new SessionUsuario(ViewsSliderActivity.this);

        // The fullscreen flag hides the status bar while the slider is shown.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        callListPosts();
    }

    @Override
    public boolean providesActivityToolbar() {
        return false;
    }

    private void callListPosts(){
        showProgress(true);
        String url = "https://backend.example/backend_socios/preventaGps/";

        Map<String, String> dataConsulta = new HashMap<>();
        dataConsulta.put("usuario", sessionUsuario.getUsuario());
        dataConsulta.put("codApp", Constants.Config.CODE_APLICATION);
        // Only the first page of up to 100 posts is requested, so a user with more posts sees just
        // those.
        dataConsulta.put("page", "1");
        dataConsulta.put("limit", "100");

        Call<PostAppListaResponse> callPostList = ApiRetrofitVeryShort.getInstance(url).getUserService().getPosts(dataConsulta);
        callPostList.enqueue(new Callback<PostAppListaResponse>() {
            @Override
            public void onResponse(Call<PostAppListaResponse> call, Response<PostAppListaResponse> response) {
                if (response.body() == null) {
                    showProgress(false);
                    launchHomeScreen();
                    return;
                }
                StatusResponse statusResponse = response.body().getStatus();
                if(statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                    // The adapter is built only once the list arrives, and addBottomDots(0) draws
                    // the indicators for the first page straight away.
                    listPost = response.body().getPostAppList();
                    idPosts = response.body().getIdPosts();
                    mAdapter = new PostListAdapter(getApplicationContext(), listPost, 0);
                    binding.viewPager.setAdapter(mAdapter);
                    binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);
                    addBottomDots(0);
                    showProgress(false);
                }
                else if(statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)){
                    showProgress(false);
                    launchHomeScreen();
                }
                else if(statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)){
                    showProgress(false);
                    launchHomeScreen();
                }
            }

            @Override
            public void onFailure(Call<PostAppListaResponse> call, Throwable t) {
                showProgress(false);
                launchHomeScreen();
            }
        });
    }

    ViewPager2.OnPageChangeCallback pageChangeCallback  = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);

            addBottomDots(position);

            // On the last page both buttons send a choice; for example, with 4 posts this branch
            // runs at position 3.
            if (position == listPost.size() - 1) {
                // One request object is shared by both listeners, but each click sets both flags,
                // so values from an earlier click never carry over.
                PostEventRequest postEventRequest = new PostEventRequest(sessionUsuario.getUsuario(), Constants.Config.CODE_APLICATION, idPosts, 0, 0);
                binding.btnNext.setText(getString(R.string.watchNever));
                binding.btnNext.setOnClickListener(view -> {
                    postEventRequest.setWatchLater(0);
                    postEventRequest.setWatchNever(1);
                    callMantPosts(postEventRequest);
                    // Navigation does not wait for the enqueued request; the activity finishes
                    // right after it is sent.
                    launchHomeScreen();
                });

                binding.btnSkip.setText(getString(R.string.watchLater));
                binding.btnSkip.setOnClickListener(view -> {
                    postEventRequest.setWatchLater(1);
                    postEventRequest.setWatchNever(0);
                    callMantPosts(postEventRequest);
                    launchHomeScreen();
                });
            } else {
                // Swiping back from the last page restores the normal labels and listeners, since
                // every selection rewires both buttons.
                binding.btnNext.setText(getString(R.string.next));
                binding.btnSkip.setText("Saltar");

                binding.btnSkip.setVisibility(View.VISIBLE);

                binding.btnNext.setOnClickListener(v -> {
                    // Next moves one page forward; for example, from position 1 of 4 it selects
                    // position 2.
                    int current = getItem(+1);
                    if (current < listPost.size()) {
                        binding.viewPager.setCurrentItem(current);
                    } else {
                        PostEventRequest postEventRequest = new PostEventRequest(sessionUsuario.getUsuario(), Constants.Config.CODE_APLICATION, idPosts, 0, 1);
                        callMantPosts(postEventRequest);
                        launchHomeScreen();
                    }
                });

                // Skip leaves without recording any choice, so no request is sent for the posts.
                binding.btnSkip.setOnClickListener(view -> launchHomeScreen());
            }
        }
    };

    private void addBottomDots(int currentPage){
        // All dots are recreated on each call; for example, 3 posts on page 1 give three dots with
        // the middle one in the active colour.
        dots = new TextView[listPost.size()];

        int[] colorsActive = getResources().getIntArray(R.array.array_dot_active);
        int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);

        Random random = new Random();
        // One random index picks a matching pair from the active and inactive arrays, so the
        // colour can change on every page turn; the inactive array must be at least as long as the
        // active one.
        int index = random.nextInt(colorsActive.length);

        binding.layoutDots.removeAllViews();
        for(int i = 0 ; i < dots.length; i++){
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(colorsInactive[index]);
            binding.layoutDots.addView(dots[i]);
        }
        // Guards an empty post list, where there is no dot to highlight; currentPage must be below
        // the post count.
        if(dots.length > 0){
            dots[currentPage].setTextColor(colorsActive[index]);
        }

    }

    private int getItem(int i){
        // Returns the current pager position plus the offset without clamping; callers compare it
        // with the list size.
        return binding.viewPager.getCurrentItem()+i;
    }

    private void launchHomeScreen(){
        Intent intent = new Intent(ViewsSliderActivity.this, ContenedorActivity.class);
        startActivity(intent);
        finish();
    }

    private void showMenu(View view){
        PopupMenu popup = new PopupMenu(ViewsSliderActivity.this, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_post_option, popup.getMenu());

        PostEventRequest postEventRequest = new PostEventRequest(sessionUsuario.getUsuario(), Constants.Config.CODE_APLICATION, idPosts, 0, 0);
        popup.setOnMenuItemClickListener(item -> {
            if(item.getItemId() == R.id.watchLater) {
                postEventRequest.setWatchLater(1);
                postEventRequest.setWatchNever(0);
                callMantPosts(postEventRequest);
                launchHomeScreen();
            }
            else if(item.getItemId() == R.id.watchNever) {
                postEventRequest.setWatchLater(0);
                postEventRequest.setWatchNever(1);
                callMantPosts(postEventRequest);
                launchHomeScreen();
                binding.viewPager.setCurrentItem(0);
                binding.viewPager.getAdapter().notifyDataSetChanged();
            }
            return false;
        });
        popup.show();
    }

    private void callMantPosts(PostEventRequest postEventRequest){
        String url = "https://backend.example/backend_socios/preventaGps/";

        // Every caller opens the main container right after this call, so the reply arrives after
        // the activity has begun finishing.
        Call<StatusResponse> callMantPost = ApiRetrofitShort.getInstance(url).getUserService().mantPostRecep(postEventRequest);
        callMantPost.enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                StatusResponse statusResponse = response.body();
                if (statusResponse == null) {
                    return;
                }
                if(statusResponse.getStatusCode().equals(Constants.STATUS.SUCCESS)) {
                }
                else if(statusResponse.getStatusCode().equals(Constants.STATUS.WARNING)){
                }
                else if(statusResponse.getStatusCode().equals(Constants.STATUS.ERROR)){
                }
            }

            @Override
            public void onFailure(Call<StatusResponse> call, Throwable t) {
            }
        });
    }
}
