package com.ironsource.adqualitysdk.sdk.runtime;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Iterator;

import app.ads.AdEventHandler;
import app.ads.AppConfig;
import app.ads.BridgeBase;
import app.ads.DetailedErrorInfo;
import app.ads.Dispatcher;
import app.ads.ScriptFrame;
import app.ads.ScopeTree;
import app.ads.TaggedList;

public class ReportException extends SdkException {
    @Override // com.ironsource.adqualitysdk.sdk.runtime.SdkException
    public String getErrorType() {
        return StringFog.decrypt("", "");
    }

    public ReportException(AdEventHandler adEventHandler, ScopeTree scopeTree, String str, Throwable th) {
        super(str, buildErrorInfo(adEventHandler, scopeTree), th);
    }

    private static TaggedList buildErrorInfo(AdEventHandler adEventHandler, ScopeTree scopeTree) {
        ScopeTree current = scopeTree;
        String module = adEventHandler.sdkState.config.module;
        String name = ((AppConfig) adEventHandler.adRepository.first).networkName;
        DetailedErrorInfo errorInfo = new DetailedErrorInfo(module, name);
        ArrayList entries = errorInfo.entries;
        if (current == null) {
            String sourceName = BridgeBase.buildWithFogged("", "", new StringBuilder().append(module));
            entries.add(new ScriptFrame(module, name, sourceName, 0, null));
        } else {
            AdEventHandler owner = current.owner;
            String ownerName = owner != null ? ((AppConfig) owner.adRepository.first).networkName : null;
            String ownerModule = owner != null ? owner.sdkState.config.module : null;
            ArrayList scopes = new ArrayList();
            while (true) {
                if (current == null || current.key == null) {
                    break;
                }
                scopes.add(current);
                current = current.parentLink;
            }
            Iterator it = scopes.iterator();
            while (it.hasNext()) {
                ScopeTree scope = (ScopeTree) it.next();
                Dispatcher dispatcher = scope.key;
                AppConfig appConfig = dispatcher.context;
                String scopeModule = appConfig.appKey;
                String scopeName = appConfig.networkName;
                String frameClass = scopeModule + StringFog.decrypt("", "") + scopeName;
                StringBuilder builder = new StringBuilder();
                builder.append(StringFog.decrypt("", ""));
                builder.append(scopeModule);
                builder.append(StringFog.decrypt("", ""));
                builder.append(scopeName);
                String sourceName = BridgeBase.buildWithFogged("", "", builder);
                String ownerOverride = (ownerName != null && ownerModule != null && ownerModule.equals(scopeModule) && !ownerName.equals(scopeName)) ? ownerName : null;
                String frameMethod = dispatcher.name;
                int countNodes = dispatcher.getDepth();
                entries.add(new ScriptFrame(frameClass, frameMethod, sourceName, (scope.countNodes() + countNodes) - 1, ownerOverride));
            }
        }
        // Caller frames outside the outermost Dispatcher frame, in stack order
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        ArrayList frames = new ArrayList();
        int length = stackTrace.length;
        while (true) {
            length--;
            if (length < 0 || stackTrace[length].getClassName().equals(Dispatcher.class.getName())) {
                break;
            }
            frames.add(0, stackTrace[length]);
        }
        Iterator it2 = frames.iterator();
        while (it2.hasNext()) {
            StackTraceElement stackTraceElement = (StackTraceElement) it2.next();
            String className = stackTraceElement.getClassName();
            String methodName = stackTraceElement.getMethodName();
            String fileName = stackTraceElement.getFileName();
            int lineNumber = stackTraceElement.getLineNumber();
            entries.add(new ScriptFrame(className, methodName, fileName, lineNumber, null));
        }
        return errorInfo;
    }
}
