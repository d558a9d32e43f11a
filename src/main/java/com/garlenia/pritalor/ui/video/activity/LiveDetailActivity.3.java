package com.garlenia.pritalor.ui.video.activity;

import android.text.TextUtils;
import com.garlenia.pritalor.aliyun.inter.OnFullListener;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.model.ResultSocketModel;
import com.garlenia.pritalor.model.bean.CommentListBean;
import com.garlenia.pritalor.model.bean.DelGraphTextBean;
import com.garlenia.pritalor.model.bean.HandleCommentBean;
import com.garlenia.pritalor.model.bean.PicAndWordLiveBean;
import com.garlenia.pritalor.myinterface.MessageHandlelistener;
import com.garlenia.pritalor.ui.video.adapter.CommentAreaLiveAdaper;
import com.garlenia.pritalor.ui.video.adapter.PicAndWordLiveAdapter;
import com.garlenia.pritalor.ui.video.fragment.CommentAreaLiveFragment;
import com.garlenia.pritalor.ui.video.fragment.PicAndWordLiveFragment;
import com.garlenia.pritalor.utils.WebSocketUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Live detail screen. It keeps the picture-and-text list and the comment list, and applies live
 * socket events to them or to the fragments, depending on the category.
 */
public class LiveDetailActivity extends BaseActivity implements OnFullListener {
    private String uuid;
    private WebSocketUtils mWebSocketUtils;
    /**
     * Mutated directly by the socket callbacks when the category is 1, and also through
     * mPicAndWordLiveAdapter.
     */
    private List<PicAndWordLiveBean> picAndWordLiveBeans=new ArrayList<>();
    private PicAndWordLiveAdapter mPicAndWordLiveAdapter;
    /**
     * Mutated directly by the socket callbacks when the category is 2, and also through
     * mCommentAreaLiveAdaper.
     */
    private List<CommentListBean> commentListBeans=new ArrayList<>();
    private CommentAreaLiveAdaper mCommentAreaLiveAdaper;
    private PicAndWordLiveFragment mPicAndWordLiveFragment;
    private CommentAreaLiveFragment mCommentAreaLiveFragment;
    /**
     * catetory picks the handling: 1 edits the picture-and-text list here, 2 edits the comment
     * list here, and 3 forwards payloads to the fragments. Any other value handles no event.
     */
    private void addWebsocket(int catetory) {
        // Each call creates a new instance and overwrites the field.
        mWebSocketUtils =new WebSocketUtils();
        // The subscription is keyed by uuid, so uuid has to be set before this call.
        mWebSocketUtils.initWebSocket(uuid, new MessageHandlelistener() {

            @Override
            public void message(String params, String result) {
                // params names the event. Names not listed below fall to default and are ignored.
                switch (params){
                    case "topGraphText":
                        // Every event body is parsed as a ResultSocketModel wrapping a list. The
                        // element type depends on the event: graph-text events use
                        // PicAndWordLiveBean, deletions use DelGraphTextBean, and comment events
                        // use CommentListBean or HandleCommentBean.
                        Type type=new TypeToken<ResultSocketModel<List<PicAndWordLiveBean>>>(){}.getType();
                        ResultSocketModel<List<PicAndWordLiveBean>> topGraphTextResultSocketModel=new Gson().fromJson(result,type);
                        // Graph-text events are handled for categories 1 and 3 only; category 2
                        // ignores them.
                        switch (catetory){
                            case 1:
                                if (topGraphTextResultSocketModel.getData()==null||topGraphTextResultSocketModel.getData().size()==0){

                                }else {
                                    for (int i=0;i< topGraphTextResultSocketModel.getData().size();i++){
                                        // contains and remove use the bean's equals, so an older
                                        // copy leaves the list only when equals matches it. Each
                                        // received item then goes in at index 0, so a batch of A
                                        // then B ends up as B, A at the head, above the older
                                        // items.
                                        if (picAndWordLiveBeans.contains(topGraphTextResultSocketModel.getData().get(i))){
                                            picAndWordLiveBeans.remove(topGraphTextResultSocketModel.getData().get(i));
                                        }
                                        picAndWordLiveBeans.add(0,topGraphTextResultSocketModel.getData().get(i));
                                    }
                                    // pinned items ("is_top" == "1") go first
                                    Collections.sort(picAndWordLiveBeans, new Comparator<PicAndWordLiveBean>() {
                                        @Override
                                        public int compare(PicAndWordLiveBean lhs, PicAndWordLiveBean rhs) {
                                            // Null beans sort to the end; a null on either side is
                                            // settled before is_top is read.
                                            if (lhs==null){
                                                return 1;
                                            }
                                            if (rhs==null){
                                                return -1;
                                            }
                                            if (lhs.getIs_top().equals("1")&&rhs.getIs_top().equals("0")){
                                                return -1;
                                            }else if (lhs.getIs_top().equals("0")&&rhs.getIs_top().equals("1")){
                                                return 1;
                                            }else {
                                                return 0;
                                            }
                                        }
                                    });
                                    // The list was reordered directly rather than through the
                                    // adapter, so the whole data set is reported as changed.
                                    mPicAndWordLiveAdapter.notifyDataSetChanged();
                                }
                                break;
                            case 2:

                                break;
                            case 3:
                                // Until the fragment exists, category 3 events are dropped rather
                                // than queued. A null or empty payload is skipped as well.
                                if (topGraphTextResultSocketModel.getData()==null||topGraphTextResultSocketModel.getData().size()==0||mPicAndWordLiveFragment==null){

                                }else {
                                    mPicAndWordLiveFragment.doTop(topGraphTextResultSocketModel.getData());
                                }

                                break;
                        }
                        break;
                    case "unTopGraphText":
                        Type untype=new TypeToken<ResultSocketModel<List<PicAndWordLiveBean>>>(){}.getType();
                        ResultSocketModel<List<PicAndWordLiveBean>> unTopGraphTextResultSockemodel=new Gson().fromJson(result,untype);
                        switch (catetory){
                            case 1:
                                if (unTopGraphTextResultSockemodel.getData()==null||unTopGraphTextResultSockemodel.getData().size()==0){

                                }else {
                                    // Items are matched by id. Only the first list entry with each
                                    // id is unpinned, and ids not in the list are ignored.
                                    for (int i=0;i<unTopGraphTextResultSockemodel.getData().size();i++){
                                        for (int j=0;j<picAndWordLiveBeans.size();j++){
                                            if (unTopGraphTextResultSockemodel.getData().get(i).getId().equals(picAndWordLiveBeans.get(j).getId())){
                                                picAndWordLiveBeans.get(j).setIs_top("0");
                                                break;
                                            }
                                        }
                                    }
                                }
                                // The sort and the adapter refresh sit outside the else, so they
                                // run even when the payload is empty or null.
                                Collections.sort(picAndWordLiveBeans, new Comparator<PicAndWordLiveBean>() {
                                    @Override
                                    public int compare(PicAndWordLiveBean lhs, PicAndWordLiveBean rhs) {
                                        if (lhs==null){
                                            return 1;
                                        }
                                        if (rhs==null){
                                            return -1;
                                        }
                                        if (lhs.getIs_top().equals("1")&&rhs.getIs_top().equals("0")){
                                            return -1;
                                        }else if (lhs.getIs_top().equals("0")&&rhs.getIs_top().equals("1")){
                                            return 1;
                                        }else {
                                            return 0;
                                        }
                                    }
                                });
                                mPicAndWordLiveAdapter.notifyDataSetChanged();
                                break;
                            case 2:

                                break;
                            case 3:
                                if (unTopGraphTextResultSockemodel.getData()==null||unTopGraphTextResultSockemodel.getData().size()==0||mPicAndWordLiveFragment==null){

                                }else {
                                    mPicAndWordLiveFragment.undoTop(unTopGraphTextResultSockemodel.getData());
                                }

                                break;
                        }
                        break;
                    case "addGraphText":
                        Type addtype=new TypeToken<ResultSocketModel<List<PicAndWordLiveBean>>>(){}.getType();
                        ResultSocketModel<List<PicAndWordLiveBean>> addGraphTextResultSocketModel=new Gson().fromJson(result,addtype);
                        switch (catetory){
                            case 1:
                                if (addGraphTextResultSocketModel.getData()==null||addGraphTextResultSocketModel.getData().size()==0){

                                }else {
                                    // The batch goes in at the top through the adapter, and no
                                    // re-sort follows. New items can therefore sit above pinned
                                    // ones until a later sort.
                                    mPicAndWordLiveAdapter.addData(0,(Collection<PicAndWordLiveBean>) addGraphTextResultSocketModel.getData());
                                }
                                break;
                            case 2:

                                break;
                            case 3:
                                if (addGraphTextResultSocketModel.getData()==null||addGraphTextResultSocketModel.getData().size()==0||mPicAndWordLiveFragment==null){

                                }else {
                                    mPicAndWordLiveFragment.addData(addGraphTextResultSocketModel.getData());
                                }
                                break;
                        }
                        break;
                    case "updateGraphText":
                        Type updatetype=new TypeToken<ResultSocketModel<List<PicAndWordLiveBean>>>(){}.getType();
                        ResultSocketModel<List<PicAndWordLiveBean>> updateGraphTextResultSocketModel=new Gson().fromJson(result,updatetype);
                        switch (catetory){
                            case 1:
                                if (updateGraphTextResultSocketModel.getData()==null||updateGraphTextResultSocketModel.getData().size()==0){

                                }else {
                                    for (int i=0;i<updateGraphTextResultSocketModel.getData().size();i++){
                                        for (int j=0;j<picAndWordLiveBeans.size();j++){
                                            if (updateGraphTextResultSocketModel.getData().get(i).getId().equals(picAndWordLiveBeans.get(j).getId())){
                                                // The received bean replaces the list entry by
                                                // position, so all its fields come from the socket
                                                // payload. Only the first entry with each id is
                                                // replaced.
                                                mPicAndWordLiveAdapter.setData(j,updateGraphTextResultSocketModel.getData().get(i));
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                            case 2:

                                break;
                            case 3:
                                if (updateGraphTextResultSocketModel.getData()==null||updateGraphTextResultSocketModel.getData().size()==0||mPicAndWordLiveFragment==null){

                                }else {
                                    mPicAndWordLiveFragment.replaceData(updateGraphTextResultSocketModel.getData());
                                }
                                break;
                        }
                        break;
                    case  "delGraphText":
                        Type deltype=new TypeToken<ResultSocketModel<List<DelGraphTextBean>>>(){}.getType();
                        ResultSocketModel<List<DelGraphTextBean>>  delGraphTextResultSocketModel=new Gson().fromJson(result,deltype);
                        switch (catetory){
                            case 1:
                                if (delGraphTextResultSocketModel.getData()==null||delGraphTextResultSocketModel.getData().size()==0){

                                }else {
                                    for (int i=0;i< delGraphTextResultSocketModel.getData().size();i++){
                                        for (int j=0;j<picAndWordLiveBeans.size();j++){
                                            if ( delGraphTextResultSocketModel.getData().get(i).getId().equals(picAndWordLiveBeans.get(j).getId())){
                                                // Removal goes through the adapter by position. The
                                                // break ends the inner scan right after the list
                                                // shrinks, so j never runs past the new size for
                                                // that id.
                                                mPicAndWordLiveAdapter.remove(j);
                                                break;
                                            }

                                        }
                                    }
                                }
                                break;
                            case 2:

                                break;
                            case 3:
                                if (delGraphTextResultSocketModel.getData()==null||delGraphTextResultSocketModel.getData().size()==0||mPicAndWordLiveFragment==null){

                                }else {
                                    mPicAndWordLiveFragment.removeALL(delGraphTextResultSocketModel.getData());
                                }
                                break;
                        }
                        break;
                    case "add_comment":
                        Type add_comment_type=new TypeToken<ResultSocketModel<List<CommentListBean>>>(){}.getType();
                        ResultSocketModel<List<CommentListBean>> add_comment_model=new Gson().fromJson(result,add_comment_type);
                        // Comment events are handled for categories 2 and 3 only; category 1
                        // ignores them.
                        switch (catetory){
                            case 1:

                                break;
                            case 2:
                                if (add_comment_model.getData()==null||add_comment_model.getData().size()==0){

                                }else {
                                    for (int i=0;i<add_comment_model.getData().size();i++){
                                        // An empty root_uuid or "0" marks a top-level comment,
                                        // which goes to the head of the list. Anything else is
                                        // treated as a reply.
                                        if (TextUtils.isEmpty(add_comment_model.getData().get(i).getRoot_uuid())||"0".equals(add_comment_model.getData().get(i).getRoot_uuid())){
                                            commentListBeans.add(0,add_comment_model.getData().get(i));
                                        }else {
                                            // a reply: attach it to its root comment
                                            for (int j=0;j<commentListBeans.size();j++){
                                                // Replies are matched against top-level comments
                                                // only, by comm_uuid against root_uuid. If no root
                                                // matches, the reply is not added anywhere. The
                                                // break stops at the first matching root.
                                                if (commentListBeans.get(j).getComm_uuid().equals(add_comment_model.getData().get(i).getRoot_uuid())){
                                                    // A root with no reply list, or an empty one, gets a
                                                    // new list holding just this reply. Otherwise the
                                                    // reply goes in at index 0 of the existing list, so
                                                    // the newest reply comes first. Both branches raise
                                                    // re_num by one.
                                                    if (commentListBeans.get(j).getReply_list()==null||commentListBeans.get(j).getReply_list().size()==0){
                                                        if (TextUtils.isEmpty(commentListBeans.get(j).getRe_num())){
                                                            commentListBeans.get(j).setRe_num("1");
                                                        }else {
                                                            // re_num must hold a decimal integer, since it is
                                                            // parsed and written back as text. For example "4"
                                                            // becomes "5", and an empty count becomes "1".
                                                            int num=Integer.parseInt(commentListBeans.get(j).getRe_num())+1;
                                                            commentListBeans.get(j).setRe_num(num+"");
                                                        }
                                                        List<CommentListBean> commentListBeensreplay=new ArrayList<>();
                                                        commentListBeensreplay.add(add_comment_model.getData().get(i));
                                                        commentListBeans.get(j).setReply_list(commentListBeensreplay);
                                                    }else {
                                                        if (TextUtils.isEmpty(commentListBeans.get(j).getRe_num())){
                                                            commentListBeans.get(j).setRe_num("1");
                                                        }else {
                                                            int num=Integer.parseInt(commentListBeans.get(j).getRe_num())+1;
                                                            commentListBeans.get(j).setRe_num(num+"");
                                                        }
                                                        commentListBeans.get(j).getReply_list().add(0,add_comment_model.getData().get(i));
                                                    }

                                                    break;
                                                }
                                            }                                        }
                                    }
                                    // Re-applies the pinned-first order after the head inserts.
                                    // The sort is stable, so new top-level comments stay at the
                                    // front of their group.
                                    Collections.sort(commentListBeans, new Comparator<CommentListBean>() {
                                        @Override
                                        public int compare(CommentListBean lhs, CommentListBean rhs) {
                                            if (lhs==null){
                                                return 1;
                                            }
                                            if (rhs==null){
                                                return -1;
                                            }
                                            if (lhs.getIs_top().equals("1")&&rhs.getIs_top().equals("0")){
                                                return -1;
                                            }else if (lhs.getIs_top().equals("0")&&rhs.getIs_top().equals("1")){
                                                return 1;
                                            }else {
                                                return 0;
                                            }
                                        }
                                    });
                                    // Needed because both the list and the reply lists were edited
                                    // directly.
                                    mCommentAreaLiveAdaper.notifyDataSetChanged();
                                }
                                break;
                            case 3:
                                // Category 3 forwards the whole batch unchanged. The fragment
                                // handles the split between top-level comments and replies.
                                if (add_comment_model.getData()==null||add_comment_model.getData().size()==0||mCommentAreaLiveFragment==null){

                                }else {
                                    mCommentAreaLiveFragment.addData(add_comment_model.getData());
                                }
                                break;
                        }
                        break;
                    case "top_comment":
                        Type top_comment_type=new TypeToken<ResultSocketModel<List<CommentListBean>>>(){}.getType();
                        ResultSocketModel<List<CommentListBean>> top_comment_model=new Gson().fromJson(result,top_comment_type);
                        switch (catetory){
                            case 1:

                                break;
                            case 2:
                                if (top_comment_model.getData()==null||top_comment_model.getData().size()==0){

                                }else {
                                    for (int i=0;i<top_comment_model.getData().size();i++
                                            ){
                                        // Same replace-then-insert-at-head pattern as
                                        // topGraphText: equals decides whether an older copy is
                                        // dropped, and the batch ends up reversed at the head
                                        // before the stable sort.
                                        if (commentListBeans.contains(top_comment_model.getData().get(i))){
                                            commentListBeans.remove(top_comment_model.getData().get(i));
                                        }
                                        commentListBeans.add(0,top_comment_model.getData().get(i));
                                    }
                                    Collections.sort(commentListBeans, new Comparator<CommentListBean>() {
                                        @Override
                                        public int compare(CommentListBean lhs, CommentListBean rhs) {
                                            if (lhs==null){
                                                return 1;
                                            }
                                            if (rhs==null){
                                                return -1;
                                            }
                                            if (lhs.getIs_top().equals("1")&&rhs.getIs_top().equals("0")){
                                                return -1;
                                            }else if (lhs.getIs_top().equals("0")&&rhs.getIs_top().equals("1")){
                                                return 1;
                                            }else {
                                                return 0;
                                            }
                                        }
                                    });
                                    mCommentAreaLiveAdaper.notifyDataSetChanged();
                                }
                                break;
                            case 3:
                                if (top_comment_model.getData()==null||top_comment_model.getData().size()==0||mCommentAreaLiveFragment==null){

                                }else {
                                    mCommentAreaLiveFragment.doTop(top_comment_model.getData());
                                }
                                break;
                        }
                        break;
                    case "un_top_comment":
                        Type unTopCommentType=new TypeToken<ResultSocketModel<List<HandleCommentBean>>>(){}.getType();
                        ResultSocketModel<List<HandleCommentBean>> unTopCommentModel=new Gson().fromJson(result,unTopCommentType);
                        switch (catetory){
                            case 1:

                                break;
                            case 2:
                                if (unTopCommentModel.getData()==null||unTopCommentModel.getData().size()==0){

                                }else {
                                    for (int i=0;i< unTopCommentModel.getData().size();i++){
                                        for (int j=0;j<commentListBeans.size();j++){
                                            // Un-pin payloads are HandleCommentBean and are
                                            // matched by comm_uuid. Only the first matching
                                            // comment per entry is set to "0".
                                            if (unTopCommentModel.getData().get(i).getComm_uuid().equals(commentListBeans.get(j).getComm_uuid())){
                                                commentListBeans.get(j).setIs_top("0");
                                                break;
                                            }
                                        }
                                    }
                                }
                                // As with unTopGraphText, this re-sort and refresh also run for an
                                // empty payload.
                                Collections.sort(commentListBeans, new Comparator<CommentListBean>() {
                                    @Override
                                    public int compare(CommentListBean lhs, CommentListBean rhs) {
                                        if (lhs==null){
                                            return 1;
                                        }
                                        if (rhs==null){
                                            return -1;
                                        }
                                        if (lhs.getIs_top().equals("1")&&rhs.getIs_top().equals("0")){
                                            return -1;
                                        }else if (lhs.getIs_top().equals("0")&&rhs.getIs_top().equals("1")){
                                            return 1;
                                        }else {
                                            return 0;
                                        }
                                    }
                                });
                                mCommentAreaLiveAdaper.notifyDataSetChanged();
                                break;
                            case 3:
                                if (unTopCommentModel.getData()==null||unTopCommentModel.getData().size()==0||mCommentAreaLiveFragment==null){

                                }else {
                                    mCommentAreaLiveFragment.undoTop(unTopCommentModel.getData());
                                }
                                break;
                        }
                        break;
                    case "del_comment":
                        Type delCommentType=new TypeToken<ResultSocketModel<List<HandleCommentBean>>>(){}.getType();
                        ResultSocketModel<List<HandleCommentBean>> delCommentModel=new Gson().fromJson(result,delCommentType);
                        switch (catetory){
                            case 1:

                                break;
                            case 2:
                                if (delCommentModel.getData()==null||delCommentModel.getData().size()==0){

                                }else {
                                    for (int i=0;i<delCommentModel.getData().size();i++){
                                        for (int j=0;j<commentListBeans.size();j++){
                                            if (delCommentModel.getData().get(i).getComm_uuid().equals(commentListBeans.get(j).getComm_uuid())){
                                                // Only top-level comments are matched by comm_uuid.
                                                // Replies held inside a reply_list are not searched
                                                // or removed here.
                                                mCommentAreaLiveAdaper.remove(j);
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                            case 3:
                                if (delCommentModel.getData()==null||delCommentModel.getData().size()==0||mCommentAreaLiveFragment==null){

                                }else {
                                    mCommentAreaLiveFragment.delAll(delCommentModel.getData());
                                }
                                break;
                        }

                                // Ends the del_comment case.
                                break;
                    default:
                        break;
                }
            }
        });
    }

}
